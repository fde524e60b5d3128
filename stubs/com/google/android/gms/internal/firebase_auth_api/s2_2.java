/*
 * Stand-in for the auth SDK's backend response type.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface s2_2 {
}
