/*
 * Stand-in for the key library's keyset builder: a built once, b entries, c configuration,
 * d annotations.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.HashMap;

public final class g7 {
    public boolean a;
    public final ArrayList b = new ArrayList();
    public Object c;
    public final HashMap d = new HashMap();

    public g7(int kind) {
    }
}
