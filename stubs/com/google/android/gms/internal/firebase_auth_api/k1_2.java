/*
 * Stand-in for the key library's serialized key: b prefix type, c key bytes, d material type,
 * e type URL, f id requirement.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class k1_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    private k1_2(String typeUrl, i5_2 value, e7 material, m7 prefix, Integer id) {
        this.b = prefix;
        this.c = value;
        this.d = material;
        this.e = typeUrl;
        this.f = id;
    }

    public static k1_2 f(String typeUrl, i5_2 value, e7 material, m7 prefix, Integer id) {
        return new k1_2(typeUrl, value, material, prefix, id);
    }
}
