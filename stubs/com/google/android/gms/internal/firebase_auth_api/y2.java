/*
 * Stand-in for the auth SDK's call runner: sends the call to the backend that the API handler
 * holds, and lets it complete the task source.
 */
package com.google.android.gms.internal.firebase_auth_api;

import app.channel.ChannelHandler;

import com.google.android.gms.tasks.TaskCompletionSource;

import host.AuthBackend;

public final class y2 implements Runnable {
    private final ChannelHandler api;
    private final x2_2 call;
    private final TaskCompletionSource source;

    public y2(ChannelHandler api, x2_2 call, TaskCompletionSource source) {
        this.api = api;
        this.call = call;
        this.source = source;
    }

    @Override
    public void run() {
        call.source = source;
        call.backend = (AuthBackend) api.data;
        call.send(call.backend, call.answer());
    }
}
