/*
 * Stand-in for the auth SDK's backend answer: a response, or an error message.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface z2_2 {
    void i(s2_2 response);

    void zza_2(String message);
}
