/*
 * Stand-in for the auth SDK's response to a second-factor enrollment start.
 */
package com.google.android.gms.internal.firebase_auth_api;

import auth.SessionInfo;

public final class m4_2 implements s2_2 {
    private final SessionInfo sessionInfo;

    public m4_2(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public SessionInfo b() {
        return sessionInfo;
    }
}
