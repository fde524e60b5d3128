/*
 * Stand-in for the key library's primitive wrapper: the primitive of a keyset handle's primary
 * key, built by the constructors in its registry.
 */
package com.google.android.gms.internal.firebase_auth_api;

import app.channel.ChannelHandler;

import java.security.GeneralSecurityException;

public final class a7 {
    public final za registry;

    public a7(za registry) {
        this.registry = registry;
    }

    public Object a(ChannelHandler handle, Class primitiveClass) throws GeneralSecurityException {
        // Tink wraps every enabled key's primitive; this stub uses the primary alone.
        return new ChannelHandler(registry, new zc(primitiveClass), 18, false).createPrimitive(handle.getPrimary());
    }
}
