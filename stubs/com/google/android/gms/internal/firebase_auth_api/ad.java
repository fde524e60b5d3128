/*
 * Stand-in for the key library's random bytes.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.SecureRandom;

public final class ad {
    private static final SecureRandom random = new SecureRandom();

    private ad() {
    }

    public static byte[] a(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }
}
