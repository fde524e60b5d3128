/*
 * Stand-in for the key library's key manager registry: d(type URL) is its manager.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class sb {
    public static final sb d = new sb();

    public yb d(String typeUrl) throws GeneralSecurityException {
        // Only three type URLs work here, unlike the real registry.
        switch (typeUrl) {
            case RawKey.X25519_PRIVATE:
                return new xb(typeUrl, 4);
            case RawKey.X25519_PUBLIC:
                return new yb(typeUrl, 5);
            case RawKey.AES_CMAC:
                return new yb(typeUrl, 3);
            default:
                throw new GeneralSecurityException("No key manager for type URL " + typeUrl);
        }
    }
}
