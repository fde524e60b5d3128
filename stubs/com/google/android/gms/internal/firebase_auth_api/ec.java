/*
 * Stand-in for the key library's key creation registry: a fresh AES-CMAC (32 bytes) or X25519
 * private key for the parameters, bound to the id when one is given.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class ec {
    public static final ec b = new ec();

    public q2_2 a(l7 parameters, Integer id) throws GeneralSecurityException {
        if (parameters.typeUrl.equals(RawKey.X25519_PRIVATE)) {
            return new ua(ad.a(32), parameters.prefix, id);
        }
        if (parameters.typeUrl.equals(RawKey.AES_CMAC)) {
            return new RawKey(RawKey.AES_CMAC, e7.t, ad.a(32), parameters.prefix, id);
        }
        throw new GeneralSecurityException("Cannot create a key of type " + parameters.typeUrl);
    }
}
