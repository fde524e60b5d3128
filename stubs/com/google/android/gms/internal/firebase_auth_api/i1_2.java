/*
 * Stand-in for the auth SDK's receiver of raw backend error messages.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface i1_2 {
    void zza_2(String message);
}
