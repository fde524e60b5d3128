/*
 * Stand-in for the protobuf library's bytes.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class i5_2 {
    public final byte[] bytes;

    public i5_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
