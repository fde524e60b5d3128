/*
 * Stand-in for the key library's private key manager.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class xb extends yb {
    public xb(String typeUrl, int material) {
        super(typeUrl, material);
    }
}
