/*
 * Stand-in for the obfuscated runnable of the services library that hands a typeface to a
 * font callback (kind 4).
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Typeface;

import handlers.CallbackRelay;

public final class u_2 implements Runnable {
    private final CallbackRelay callback;
    private final Typeface typeface;

    public u_2(CallbackRelay callback, Typeface typeface, int kind, boolean unused) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
