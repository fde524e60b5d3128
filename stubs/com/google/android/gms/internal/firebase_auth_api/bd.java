/*
 * Stand-in for the key library's serialization registry, for the two key types here: c parses
 * a serialized key, f serializes a key (a legacy key as it was kept).
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public class bd {
    public q2_2 c(k1_2 key) throws GeneralSecurityException {
        byte[] bytes = ((i5_2) key.c).bytes;
        String typeUrl = (String) key.e;
        if (typeUrl.equals(RawKey.X25519_PRIVATE)) {
            return new ua(bytes, (m7) key.b, (Integer) key.f);
        }
        if (typeUrl.equals(RawKey.AES_CMAC) || typeUrl.equals(RawKey.X25519_PUBLIC)) {
            return new RawKey(typeUrl, (e7) key.d, bytes, (m7) key.b, (Integer) key.f);
        }
        throw new GeneralSecurityException("No key parser for type URL " + typeUrl);
    }

    public k1_2 f(q2_2 key) throws GeneralSecurityException {
        if (key instanceof ac) {
            return ((ac) key).a;
        }
        if (!(key instanceof RawKey)) {
            throw new GeneralSecurityException("No key serializer for " + key.getClass().getName());
        }
        RawKey raw = (RawKey) key;
        return k1_2.f(raw.typeUrl, new i5_2(raw.bytes), raw.material, raw.prefix, raw.id);
    }
}
