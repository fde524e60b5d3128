/*
 * Stand-in for the protobuf library's message builder: b the message being built.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class r5_2 {
    public final Object b;

    public r5_2(Object message) {
        this.b = message;
    }

    /* Before each change; the message here is built in place. */
    public void c() {
    }

    public Object b() {
        return b;
    }
}
