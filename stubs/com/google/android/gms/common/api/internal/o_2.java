/*
 * Stand-in for the obfuscated holder of the services library's pending task sources.
 */
package com.google.android.gms.common.api.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class o_2 {
    public final Set b = Collections.synchronizedSet(new HashSet());
}
