/*
 * Stand-in for the key library's markers: b the random-id strategy, c the configuration of
 * unparsed keys; new o7(0) is the lenient configuration.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class o7 {
    public static final o7 b = new o7(1);
    public static final o7 c = new o7(2);

    public o7(int kind) {
    }
}
