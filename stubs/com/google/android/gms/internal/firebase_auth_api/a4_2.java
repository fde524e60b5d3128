/*
 * Stand-in for the auth SDK's token: a refresh token, b id token, c seconds to expiry, d type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class a4_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final String d;

    public a4_2(String refreshToken, String idToken, Long expiresIn, String type) {
        this.a = refreshToken;
        this.b = idToken;
        this.c = expiresIn;
        this.d = type;
    }
}
