/*
 * Stand-in for the auth SDK's request to start a phone factor enrollment.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class o4_2 extends l4_2 {
}
