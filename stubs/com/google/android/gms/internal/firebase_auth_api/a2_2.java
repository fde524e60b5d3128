/*
 * Stand-in for the auth SDK's call linking a phone number.
 */
package com.google.android.gms.internal.firebase_auth_api;

import auth.PhoneCredential;

import host.AuthBackend;

public final class a2_2 extends x2_2 {
    public a2_2(PhoneCredential credential, int kind) {
        this.n = credential;
    }

    @Override
    public String a() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public void send(AuthBackend backend, z2_2 answer) {
        backend.link(d.uid, n, null, answer);
    }
}
