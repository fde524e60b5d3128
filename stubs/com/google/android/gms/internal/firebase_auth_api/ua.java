/*
 * Stand-in for the key library's private key: an X25519 key, whose public half is e0().
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class ua extends RawKey {
    public ua(byte[] bytes, m7 prefix, Integer id) {
        super(X25519_PRIVATE, e7.u, bytes, prefix, id);
    }

    /* The public key is the key agreement of this key with the base point 9. */
    public RawKey e0() throws GeneralSecurityException {
        // This needs the platform's X25519 provider and throws without one; the key library
        // computes this in its own code.
        KeyFactory factory = KeyFactory.getInstance("X25519");
        KeyAgreement agreement = KeyAgreement.getInstance("X25519");
        agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, bytes)));
        agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
        return new RawKey(X25519_PUBLIC, e7.ASYMMETRIC_PUBLIC, agreement.generateSecret(), prefix, id);
    }
}
