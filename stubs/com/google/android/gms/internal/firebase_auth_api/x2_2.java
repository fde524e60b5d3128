/*
 * Stand-in for the auth SDK's API call: a named request that send() makes to the sign-in
 * backend, run by y2. The call is its own response callback: the account the backend answers
 * with becomes its result, an error status its failure, both through
 * ChannelHandler.setResultOrException.
 */
package com.google.android.gms.internal.firebase_auth_api;

import app.channel.ChannelHandler;

import auth.AuthCallback;
import auth.Credential;

import authimpl.AuthUser;

import authmodel.SignInResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import core.AppHandle;

import firebase.AppInstance;

import host.AuthBackend;

public abstract class x2_2 implements h2_2 {
    public AppInstance c;
    public AuthUser d;
    public AuthCallback e;
    public AuthCallback f;
    public TaskCompletionSource source;
    public AuthBackend backend;
    public Credential n;
    public String o;
    public za p;

    /* The call's name. */
    public abstract String a();

    /* Sends the request; the backend answers to the given callback. */
    public abstract void send(AuthBackend backend, z2_2 answer);

    public void d(AppHandle app) {
        this.c = app;
    }

    /* The callback for a token response: kind 7 looks the account up through c1_2. */
    public final z2_2 answer() {
        za lookup = new za();
        lookup.d = new c1_2(backend);
        return new ChannelHandler(this, lookup, 7, false);
    }

    /* What the call gives for the signed-in user. */
    protected Object result(AuthUser user) {
        return new SignInResult(user);
    }

    @Override
    public void onSignedIn(a4_2 token, u3_2 account) {
        AuthUser user = ChannelHandler.createUser(c, account);
        if (e != null) {
            e.onUserUpdated(user);
        }
        finish(result(user), null);
    }

    @Override
    public void p(Status status) {
        finish(null, status);
    }

    @Override
    public void zzb(Object value) {
        finish(value, null);
    }

    @Override
    public void e(m4_2 response) {
        finish(response, null);
    }

    @Override
    public void zzd() {
        finish(null, null);
    }

    private void finish(Object result, Status status) {
        new ChannelHandler(this, source, 8, false).setResultOrException(result, status);
    }
}
