/*
 * Stand-in for the key library's configuration that parses and serializes proto keysets.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class n7 extends p7 {
}
