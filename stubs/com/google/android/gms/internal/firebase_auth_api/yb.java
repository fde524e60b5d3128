/*
 * Stand-in for the key library's key manager: a its type URL, c its key material type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public class yb {
    public final String a;
    public final int c;

    public yb(String typeUrl, int material) {
        this.a = typeUrl;
        this.c = material;
    }
}
