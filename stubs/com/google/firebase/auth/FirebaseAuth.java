/*
 * Stand-in for the auth SDK's entry point: one instance per app, whose API (e) is a
 * ChannelHandler running calls on a direct executor against an in-memory sign-in backend
 * (host.AuthBackend). currentUser is the current user, k the tenant id.
 */
package com.google.firebase.auth;

import app.channel.ChannelHandler;

import authimpl.AuthUser;

import core.AppHandle;

import firebase.AppInstance;

import host.AuthBackend;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseAuth {
    private static final Map<AppInstance, FirebaseAuth> instances = new HashMap<>();
    public final AppHandle a;
    public final ChannelHandler e;
    public AuthUser currentUser;
    public String k;

    private FirebaseAuth(AppHandle app) {
        this.a = app;
        // Unlike the real SDK, no call here reaches a network service, so every call finishes
        // before the executor's execute returns.
        this.e = new ChannelHandler(3, (Executor) Runnable::run, new AuthBackend());
    }

    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        return instances.computeIfAbsent(app, key -> new FirebaseAuth((AppHandle) key));
    }
}
