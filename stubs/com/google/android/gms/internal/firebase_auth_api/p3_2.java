/*
 * Stand-in for a backend token response of the auth SDK: a the id token, b the refresh token.
 */
package com.google.android.gms.internal.firebase_auth_api;

public class p3_2 implements s2_2 {
    public final String a;
    public final String b;

    public p3_2(String idToken, String refreshToken) {
        this.a = idToken;
        this.b = refreshToken;
    }
}
