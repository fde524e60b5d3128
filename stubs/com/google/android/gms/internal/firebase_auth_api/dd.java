/*
 * Stand-in for the key library's charset.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class dd {
    public static final Charset a = StandardCharsets.UTF_8;

    private dd() {
    }
}
