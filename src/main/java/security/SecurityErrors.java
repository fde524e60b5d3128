/*
 * Lets callers fail with a checked security exception in one line; fail never returns normally.
 */
package security;

import errors.Errors;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    private SecurityErrors() {
    }

    /* Throws GeneralSecurityException, undeclared, with this message. */
    public static void fail(String message) {
        throw Errors.sneaky(new GeneralSecurityException(message));
    }
}
