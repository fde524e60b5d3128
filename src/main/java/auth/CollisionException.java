/*
 * An AppException whose credential and email are mutable and start null; the constructor sets only
 * the code and message.
 */
package auth;

import firebase.AppException;

/**
 * The credential or email belongs to another account.
 */
public final class CollisionException extends AppException {
    public Credential credential;
    public String email;

    public CollisionException(String code, String message) {
        super(code, message);
    }
}
