/*
 * Stand-in for the auth SDK's provider info of an account: the provider id, the uid at that
 * provider, email and phone number.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class d4_2 {
    public final String providerId;
    public final String uid;
    public final String email;
    public final String phoneNumber;

    public d4_2(String providerId, String uid, String email, String phoneNumber) {
        this.providerId = providerId;
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
