/*
 * Tests whether text contains part by checking that indexOf is not negative.
 */
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean contains(String text, String part) {
        return text.indexOf(part) >= 0;
    }
}
