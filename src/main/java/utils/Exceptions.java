/*
 * Always throws a RuntimeException whose message is prefix, value and suffix joined, keeping the
 * given cause.
 */
package utils;

public final class Exceptions {
    private Exceptions() {
    }

    public static void raiseFormatted(String prefix, String value, String suffix, Throwable cause) {
        throw new RuntimeException(prefix + value + suffix, cause);
    }
}
