/*
 * Stand-in for the auth SDK's call linking an email by its sign-in link (value).
 */
package com.google.android.gms.internal.firebase_auth_api;

import auth.EmailCredential;

import host.AuthBackend;

public final class y1_2 extends x2_2 {
    private final String value;

    public y1_2(EmailCredential credential, String value) {
        this.n = credential;
        this.o = credential.email;
        this.value = value;
    }

    @Override
    public String a() {
        return "linkEmailAuthCredential";
    }

    @Override
    public void send(AuthBackend backend, z2_2 answer) {
        backend.link(d.uid, n, value, answer);
    }
}
