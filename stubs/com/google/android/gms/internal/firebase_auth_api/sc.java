/*
 * Stand-in for the key library's primitive constructor: c builds the primitive of b for a key of
 * class a.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class sc {
    public final Class a;
    public final Class b;
    public final Builder c;

    public sc(Class keyClass, Class primitiveClass, Builder builder) {
        this.a = keyClass;
        this.b = primitiveClass;
        this.c = builder;
    }

    public interface Builder {
        Object b_4(q2_2 key) throws GeneralSecurityException;
    }
}
