/*
 * Helpers for enums encoded as ints that start at 1.
 */
package enumutil;

/**
 * Enums kept as ints 1..n; ordinal(v) is v - 1.
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        // values(3) gives [1, 2, 3]; a count of 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
