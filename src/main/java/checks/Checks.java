/*
 * Static facade over common.Checks with the same results and exceptions; it cannot be
 * instantiated.
 */
package checks;

/**
 * The plugin's names for the checks of {@link common.Checks}.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        return common.Checks.notNull(value);
    }

    public static String requireNotEmpty(String value) {
        return common.Checks.notEmpty(value);
    }
}
