/*
 * Stand-in for the auth SDK's token: its refresh token, id token, seconds to expiry and type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class a4_2 {
    public final String refreshToken;
    public final String idToken;
    public final Long expiresIn;
    public final String tokenType;

    public a4_2(String refreshToken, String idToken, Long expiresIn, String tokenType) {
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }
}
