/*
 * Stand-in for a holder of the auth SDK: for a pending second factor, b the pending credential,
 * c the factors and d the session info; for a token response, d the account lookup; for
 * primitives, b the constructors by key and primitive class.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class za {
    public Object b;
    public Object c;
    public Object d;
}
