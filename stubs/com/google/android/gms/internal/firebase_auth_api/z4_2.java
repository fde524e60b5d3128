/*
 * Stand-in for the auth SDK's token refresh response: a the id token, b the refresh token.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class z4_2 extends p3_2 {
    public z4_2(String idToken, String refreshToken) {
        super(idToken, refreshToken);
    }
}
