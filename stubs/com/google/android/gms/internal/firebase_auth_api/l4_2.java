/*
 * Stand-in for the auth SDK's request to start a second-factor enrollment.
 */
package com.google.android.gms.internal.firebase_auth_api;

public abstract class l4_2 {
}
