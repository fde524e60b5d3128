/*
 * Stand-in for the plugin's obfuscated converters: M turns an exception into the AuthError the
 * plugin replies, J a sign-in into the CredentialResult it replies.
 */
package android.support.v4.media.session;

import auth.AuthError;
import auth.CredentialResult;
import auth.FactorRequiredException;
import auth.MultiFactorService;

import authimpl.AuthUser;

import authmodel.SignInResult;

import firebase.AppException;

import java.util.Collections;
import java.util.UUID;

public final class a_2 {
    private a_2() {
    }

    /*
     * An AppException keeps its code and message; any other error gets the code "unknown". A
     * second factor's resolver is kept under a fresh id, which the details carry as "resolverId".
     */
    public static AuthError M(Exception exception) {
        if (exception instanceof FactorRequiredException) {
            String resolverId = UUID.randomUUID().toString();
            MultiFactorService.resolvers.put(resolverId, ((FactorRequiredException) exception).resolver);
            return new AuthError(((AppException) exception).code, exception.getMessage(),
                    Collections.singletonMap("resolverId", resolverId));
        }
        if (exception instanceof AppException) {
            return new AuthError(((AppException) exception).code, exception.getMessage(), null);
        }
        return new AuthError("unknown", exception == null ? "An unknown error occurred." : exception.getMessage(), null);
    }

    public static CredentialResult J(SignInResult result) {
        AuthUser user = result.user;
        return new CredentialResult(user.uid, user.email, user.providers);
    }
}
