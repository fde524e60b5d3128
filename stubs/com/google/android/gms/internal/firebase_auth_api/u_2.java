/*
 * Stand-in for the key library's keyset key: key data, status, id and output prefix type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class u_2 {
    private n_2 data;
    private int status;
    private int id;
    private int prefix;

    public int u() {
        return id;
    }

    public int z() {
        return status;
    }

    public int A() {
        return prefix;
    }

    public n_2 v() {
        return data;
    }

    public static r5_2 w() {
        return new r5_2(new u_2());
    }

    public static void x(u_2 key, n_2 data) {
        key.data = data;
    }

    public static void C(u_2 key, int status) {
        key.status = status;
    }

    public static void y(u_2 key, int id) {
        key.id = id;
    }

    public static void B(u_2 key, int prefix) {
        key.prefix = prefix;
    }
}
