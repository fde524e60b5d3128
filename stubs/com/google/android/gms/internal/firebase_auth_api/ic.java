/*
 * Stand-in for the key library's global serialization registry: b.a holds it.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.concurrent.atomic.AtomicReference;

public final class ic {
    public static final ic b = new ic();
    public final AtomicReference<bd> a = new AtomicReference<>(cc.b);
}
