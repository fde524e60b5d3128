/*
 * Stand-in for the key library's configuration.
 */
package com.google.android.gms.internal.firebase_auth_api;

public class p7 extends bd {
}
