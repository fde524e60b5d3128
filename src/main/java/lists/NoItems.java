/*
 * Holds one immutable empty list that every caller shares.
 */
package lists;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class NoItems {
    public static final List INSTANCE = Collections.emptyList();

    private NoItems() {
    }
}
