/*
 * Stand-in for the key library's index of primitive constructors: key class and primitive class.
 * xc is the same index under its other name, so either finds what the other stored.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Objects;

public class uc {
    public final Class a;
    public final Class b;

    public uc(Class keyClass, Class primitiveClass) {
        this.a = keyClass;
        this.b = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uc && ((uc) other).a.equals(a) && ((uc) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + " with primitive type " + b.getSimpleName();
    }
}
