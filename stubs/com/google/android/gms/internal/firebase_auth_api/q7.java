/*
 * Stand-in for the key library's keyset info maker.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class q7 {
    private q7() {
    }

    public static t5_2 a(v_2 keyset) {
        return new t5_2(keyset);
    }
}
