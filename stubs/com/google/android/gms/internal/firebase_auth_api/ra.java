/*
 * Stand-in for the key library's own X25519 implementation, used when the platform has none.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class ra {
    public ra(int kind) {
    }
}
