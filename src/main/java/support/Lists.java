/*
 * Makes a fresh ArrayList copy, so later changes to either list stay separate.
 */
package support;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /* A null list copies as an empty one. */
    public static ArrayList copyOf(List list) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }
}
