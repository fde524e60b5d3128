/*
 * Stand-in for the obfuscated error helpers of the key library's code.
 */
package androidx.lifecycle;

import security.SecurityErrors;

public final class u0_2 {
    private u0_2() {
    }

    /* Throws GeneralSecurityException, undeclared, with this message. */
    public static void n(String message) {
        SecurityErrors.fail(message);
    }

    public static void o(String message) {
        throw new NullPointerException(message);
    }
}
