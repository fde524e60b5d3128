/*
 * Stand-in for the key library's key parameters: b the key type URL, c the output prefix type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class l7 {
    public final String b;
    public final m7 c;

    public l7(String typeUrl, m7 prefix) {
        this.b = typeUrl;
        this.c = prefix;
    }

    /* Every prefix but RAW (5) carries the key id. */
    public boolean a() {
        return c.a != 5;
    }
}
