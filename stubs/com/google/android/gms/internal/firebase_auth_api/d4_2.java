/*
 * Stand-in for the auth SDK's provider info of an account: a provider id, b the uid at that
 * provider, c email, d phone number.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class d4_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public d4_2(String providerId, String uid, String email, String phoneNumber) {
        this.a = providerId;
        this.b = uid;
        this.c = email;
        this.d = phoneNumber;
    }
}
