/*
 * Stand-in for the key library's keyset entry: a key, b status (f its proto int), c id,
 * d primary, e unparsed.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class h7 {
    public final q2_2 a;
    public final e7 b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final int f;

    public h7(q2_2 key, int status, int id, boolean primary, boolean unparsed) {
        this.a = key;
        this.b = e7.status(status);
        this.c = id;
        this.d = primary;
        this.e = unparsed;
        this.f = status;
    }
}
