/*
 * Stand-in for the key library's abstract key (A its id requirement, null for none), with its
 * static helpers: the FIPS check (p), proto ints to material and prefix types and back
 * (y, J, Q, T), and an id token's lifetime (a).
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Base64;

import app.channel.ChannelHandler;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public abstract class q2_2 {
    private static final e7[] materials = {e7.t, e7.u, e7.ASYMMETRIC_PUBLIC};

    public abstract Integer A();

    /* True unless only FIPS algorithms are allowed (s9.a.fipsOnly): no module here is FIPS. */
    public static boolean p(int algorithm) {
        return !s9.a.fipsOnly.get();
    }

    /* Material types are 3 symmetric, 4 private, 5 public. */
    public static e7 y(int material) {
        return material >= 3 && material <= 5 ? materials[material - 3] : new e7(material, "UNKNOWN_KEYMATERIAL", true);
    }

    public static int Q(e7 material) {
        return material.number;
    }

    public static m7 J(int prefix) {
        return m7.forNumber(prefix);
    }

    public static int T(m7 prefix) {
        return prefix.number;
    }

    /* Seconds from iat to exp in the payload of an id token; 0 when it can't be read. */
    public static long a(String idToken) {
        try {
            String payload = new String(Base64.decode(idToken.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
            ChannelHandler claims = ChannelHandler.parseJwt(payload);
            return (Long) claims.extra - (Long) claims.data;
        } catch (UnsupportedEncodingException | RuntimeException e) {
            return 0;
        }
    }
}
