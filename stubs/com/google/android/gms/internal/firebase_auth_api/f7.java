/*
 * Stand-in for the key library's keyset builder entry: a primary, b parameters, c id strategy.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class f7 {
    public boolean a;
    public l7 b;
    public o7 c;

    public f7(l7 parameters) {
        this.b = parameters;
    }
}
