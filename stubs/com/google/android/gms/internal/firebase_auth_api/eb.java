/*
 * Stand-in for the key library's HPKE ids (RFC 9180): KEMs b X25519, c P-256, d P-384,
 * e P-521 (each with HKDF of its size), and f the KDF HKDF-SHA256.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class eb {
    public static final byte[] b = {0, 0x20};
    public static final byte[] c = {0, 0x10};
    public static final byte[] d = {0, 0x11};
    public static final byte[] e = {0, 0x12};
    public static final byte[] f = {0, 1};

    private eb() {
    }
}
