/*
 * Stand-in for the key library's index of primitive constructors, under its other name.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class xc extends uc {
    public xc(Class keyClass, Class primitiveClass) {
        super(keyClass, primitiveClass);
    }
}
