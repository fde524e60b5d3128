/*
 * Stand-in for the key library's NIST curves.
 */
package com.google.android.gms.internal.firebase_auth_api;

public enum z0 {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
