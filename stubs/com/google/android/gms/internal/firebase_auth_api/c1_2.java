/*
 * Stand-in for three parts of the auth SDK: the account lookup of a token response (its
 * backend, u), a key template (b its parameters) and the HPKE key agreement (x).
 */
package com.google.android.gms.internal.firebase_auth_api;

import host.AuthBackend;

import java.security.GeneralSecurityException;

import javax.crypto.KeyAgreement;

public final class c1_2 {
    public final AuthBackend backend;
    public final l7 b;

    public c1_2(AuthBackend backend) {
        this.backend = backend;
        this.b = null;
    }

    public c1_2(l7 parameters) {
        this.backend = null;
        this.b = parameters;
    }

    public static Object x() throws GeneralSecurityException {
        return KeyAgreement.getInstance("X25519");
    }

    /* Looks the token's account up and hands both to the callback; an unknown one is an error. */
    public void u(a4_2 token, Object unused1, Object unused2, Boolean flag, Object unused3, h2_2 callback, z2_2 answer) {
        u3_2 account = backend.getAccountInfo(token.idToken);
        if (account == null) {
            answer.zza_2("USER_NOT_FOUND");
            return;
        }
        callback.onSignedIn(token, account);
    }
}
