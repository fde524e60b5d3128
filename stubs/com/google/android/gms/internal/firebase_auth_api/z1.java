/*
 * Stand-in for the auth SDK's call linking any other provider's credential.
 */
package com.google.android.gms.internal.firebase_auth_api;

import auth.Credential;

import host.AuthBackend;

public final class z1 extends x2_2 {
    public z1(Credential credential) {
        this.n = credential;
    }

    @Override
    public String a() {
        return "linkFederatedCredential";
    }

    @Override
    public void send(AuthBackend backend, z2_2 answer) {
        backend.link(d.uid, n, null, answer);
    }
}
