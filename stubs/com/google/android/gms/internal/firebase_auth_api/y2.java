/*
 * Stand-in for the auth SDK's call runner: sends the call to the backend that the API handler
 * holds, and lets it complete the task source.
 */
package com.google.android.gms.internal.firebase_auth_api;

import app.channel.ChannelHandler;

import com.google.android.gms.tasks.TaskCompletionSource;

import host.AuthBackend;

public final class y2 implements Runnable {
    private final ChannelHandler a;
    private final x2_2 b;
    private final TaskCompletionSource c;

    public y2(ChannelHandler api, x2_2 call, TaskCompletionSource source) {
        this.a = api;
        this.b = call;
        this.c = source;
    }

    @Override
    public void run() {
        b.g = c;
        b.h = (AuthBackend) a.data;
        b.b(b.h, b.answer());
    }
}
