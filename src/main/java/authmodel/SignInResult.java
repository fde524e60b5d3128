/*
 * Immutable wrapper of the signed-in AuthUser; ResolverContinuation builds it.
 */
package authmodel;

import authimpl.AuthUser;

/**
 * The outcome of a sign-in: the signed-in user.
 */
public final class SignInResult {
    public final AuthUser user;

    public SignInResult(AuthUser user) {
        this.user = user;
    }
}
