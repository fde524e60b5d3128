/*
 * Stand-in for the key library's key data: type URL, key bytes, material type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class n_2 {
    private String typeUrl = "";
    private i5_2 value = new i5_2(new byte[0]);
    private int material;

    public String x() {
        return typeUrl;
    }

    public i5_2 w() {
        return value;
    }

    public int A() {
        return material;
    }

    public static r5_2 u() {
        return new r5_2(new n_2());
    }

    public static void y(n_2 data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void z(n_2 data, i5_2 value) {
        data.value = value;
    }

    public static void B(n_2 data, int material) {
        data.material = material;
    }
}
