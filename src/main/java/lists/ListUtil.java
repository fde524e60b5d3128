/*
 * Delegates list copying to support.Lists, so a null list yields an empty copy.
 */
package lists;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static List copyOf(List list) {
        return support.Lists.copyOf(list);
    }
}
