/*
 * Single-method callback that is given the user after a sign-in or update.
 */
package auth;

import authimpl.AuthUser;

/**
 * Told the user a call signed in or updated.
 */
public interface AuthCallback {
    void onUserUpdated(AuthUser user);
}
