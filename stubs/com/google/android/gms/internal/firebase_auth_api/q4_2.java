/*
 * Stand-in for the auth SDK's request to start a TOTP factor enrollment.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class q4_2 extends l4_2 {
}
