/*
 * Stand-in for the key library's primitive class holder.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class zc {
    public final Class a;

    public zc(Class primitiveClass) {
        this.a = primitiveClass;
    }
}
