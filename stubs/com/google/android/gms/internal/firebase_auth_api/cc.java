/*
 * Stand-in for the key library's registry: b the proto keyset configuration, c the key
 * creation configuration, q the text form (hex) of a keyset's bytes.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class cc {
    public static final n7 b = new n7();
    public static final o7 c = new o7(3);

    private cc() {
    }

    public static String q(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte value : bytes) {
            text.append(String.format("%02x", value));
        }
        return text.toString();
    }
}
