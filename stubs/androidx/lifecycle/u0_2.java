/*
 * Stand-in for the obfuscated error helpers of the key library's code.
 */
package androidx.lifecycle;

import errors.Errors;

import java.security.GeneralSecurityException;

public final class u0_2 {
    private u0_2() {
    }

    /* Throws GeneralSecurityException, undeclared, with this message. */
    public static void n(String message) {
        throw Errors.sneaky(new GeneralSecurityException(message));
    }

    public static void o(String message) {
        throw new NullPointerException(message);
    }
}
