/*
 * Stand-in for the key library's PRF for short inputs.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface sd {
    byte[] a(byte[] data, int outputLength);
}
