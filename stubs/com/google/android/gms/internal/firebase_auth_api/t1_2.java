/*
 * Stand-in for the auth SDK's call linking an email and password.
 */
package com.google.android.gms.internal.firebase_auth_api;

import auth.EmailCredential;

import host.AuthBackend;

public final class t1_2 extends x2_2 {
    public t1_2(EmailCredential credential) {
        this.n = credential;
        this.o = credential.email;
    }

    @Override
    public String a() {
        return "linkEmailAuthCredential";
    }

    @Override
    public void send(AuthBackend backend, z2_2 answer) {
        backend.link(d.uid, n, null, answer);
    }
}
