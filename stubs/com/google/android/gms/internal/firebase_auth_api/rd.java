/*
 * Stand-in for the key library's PRF primitive: a(data, length) is that many bytes of output.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface rd {
    byte[] a(byte[] data, int outputLength) throws GeneralSecurityException;
}
