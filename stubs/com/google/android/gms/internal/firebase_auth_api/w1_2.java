/*
 * Stand-in for the auth SDK's call finishing a second-factor sign-in for a pending credential;
 * it gives the signed-in user.
 */
package com.google.android.gms.internal.firebase_auth_api;

import authimpl.AuthUser;

import factors.FactorAssertion;

import host.AuthBackend;

public final class w1_2 extends x2_2 {
    private final FactorAssertion assertion;
    private final String pendingCredential;
    private final String tenantId;

    public w1_2(FactorAssertion assertion, String pendingCredential, String tenantId) {
        this.assertion = assertion;
        this.pendingCredential = pendingCredential;
        this.tenantId = tenantId;
    }

    @Override
    public String a() {
        return "finalizeMfaSignIn";
    }

    @Override
    public void send(AuthBackend backend, z2_2 answer) {
        backend.finalizeSecondFactor(pendingCredential, assertion, tenantId, answer);
    }

    @Override
    protected Object result(AuthUser user) {
        return user;
    }
}
