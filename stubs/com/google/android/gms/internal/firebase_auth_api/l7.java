/*
 * Stand-in for the key library's key parameters: the key type URL and the output prefix type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class l7 {
    public final String typeUrl;
    public final m7 prefix;

    public l7(String typeUrl, m7 prefix) {
        this.typeUrl = typeUrl;
        this.prefix = prefix;
    }

    /* Every prefix but RAW (5) carries the key id. */
    public boolean a() {
        return prefix.number != 5;
    }
}
