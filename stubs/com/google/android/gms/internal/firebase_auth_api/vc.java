/*
 * Stand-in for the key library's primitive registry: a constructors, b wrappers.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashMap;
import java.util.Map;

public final class vc {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
}
