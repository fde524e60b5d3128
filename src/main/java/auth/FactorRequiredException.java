/*
 * An AppException raised when sign-in needs a second factor; it carries the FactorResolver, which
 * holds the pending factors, session and user needed to finish the sign-in.
 */
package auth;

import authimpl.FactorResolver;

import firebase.AppException;

/**
 * Sign-in needs a second factor: the resolver finishes it.
 */
public final class FactorRequiredException extends AppException {
    public final FactorResolver resolver;

    public FactorRequiredException(String code, String message, FactorResolver resolver) {
        super(code, message);
        this.resolver = resolver;
    }
}
