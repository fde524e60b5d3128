/*
 * Stand-in for the key library's index of primitive constructors: key class and primitive class.
 * xc is the same index under its other name, so either finds what the other stored.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Objects;

public class uc {
    public final Class keyClass;
    public final Class primitiveClass;

    public uc(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uc && ((uc) other).keyClass.equals(keyClass) && ((uc) other).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type " + primitiveClass.getSimpleName();
    }
}
