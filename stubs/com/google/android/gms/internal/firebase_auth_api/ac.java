/*
 * Stand-in for the key library's legacy key: a key kept in its serialized form (a).
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class ac extends q2_2 {
    public final k1_2 a;

    public ac(k1_2 serialization, o7 configuration) {
        this.a = serialization;
    }

    @Override
    public Integer A() {
        return (Integer) a.f;
    }
}
