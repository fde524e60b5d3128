/*
 * Stand-in for the auth SDK's token refresher; d is the account lookup.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class j1_2 {
    public final c1_2 d;

    public j1_2(c1_2 lookup) {
        this.d = lookup;
    }
}
