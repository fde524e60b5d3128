/*
 * Stand-in for the key library's global flags: b strict keyset parsing, fipsOnly; both off.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.concurrent.atomic.AtomicBoolean;

public final class s9 {
    public static final s9 a = new s9();
    public final AtomicBoolean b = new AtomicBoolean();
    public final AtomicBoolean fipsOnly = new AtomicBoolean();
}
