/*
 * Stand-in for the key library's keys of the two key types here: an AES-CMAC key (symmetric) and
 * the public half of an X25519 key; ua is the private X25519 key.
 */
package com.google.android.gms.internal.firebase_auth_api;

public class RawKey extends q2_2 {
    public static final String AES_CMAC = "keys/AesCmacKey";
    public static final String X25519_PRIVATE = "keys/X25519PrivateKey";
    public static final String X25519_PUBLIC = "keys/X25519PublicKey";
    public final String typeUrl;
    public final e7 material;
    public final byte[] bytes;
    public final m7 prefix;
    public final Integer id;

    public RawKey(String typeUrl, e7 material, byte[] bytes, m7 prefix, Integer id) {
        this.typeUrl = typeUrl;
        this.material = material;
        this.bytes = bytes;
        this.prefix = prefix;
        this.id = id;
    }

    @Override
    public Integer A() {
        return id;
    }
}
