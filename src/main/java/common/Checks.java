/*
 * Static argument checks that return their argument when it passes, so a check can wrap an
 * assignment, and throw otherwise.
 */
package common;

/**
 * Argument checks of the auth API.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException with a fixed message; notNullWithMessage lets the caller choose
     * the message.
     */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T notNullWithMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Only null and "" fail; a blank string such as " " passes, because isEmpty checks length
     * alone.
     */
    public static String notEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
