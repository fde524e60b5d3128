/*
 * AuthCallback that writes each reported user straight into the FirebaseAuth instance's
 * currentUser field, replacing whatever user was there.
 */
package factors;

import auth.AuthCallback;

import authimpl.AuthUser;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Kind 0 makes the user a call signed in the auth instance's current user.
 */
public final class AuthStateUpdater implements AuthCallback {
    private final FirebaseAuth auth;

    public AuthStateUpdater(FirebaseAuth auth, int kind) {
        this.auth = auth;
    }

    @Override
    public void onUserUpdated(AuthUser user) {
        auth.currentUser = user;
    }
}
