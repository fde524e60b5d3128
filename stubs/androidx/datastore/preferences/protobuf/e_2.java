/*
 * Stand-in for the obfuscated string helpers of the code: brightness names and message text.
 */
package androidx.datastore.preferences.protobuf;

import errors.Errors;

public final class e_2 {
    private e_2() {
    }

    /* Brightness.light is 1 and Brightness.dark 2; 0 is left for no brightness. */
    public static int d(String encoded) {
        if ("Brightness.light".equals(encoded)) {
            return 1;
        }
        if ("Brightness.dark".equals(encoded)) {
            return 2;
        }
        throw Errors.sneaky(new NoSuchFieldException("No such Brightness: " + encoded));
    }

    public static String n(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String o(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
