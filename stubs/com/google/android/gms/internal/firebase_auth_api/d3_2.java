/*
 * Stand-in for the auth SDK's phone call preparation; nothing needs preparing here.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class d3_2 {
    private d3_2() {
    }

    public static void a() {
    }
}
