/*
 * A checked exception that carries the plugin's error code and free-form details beside its
 * message; ReplyCallback sends all three to Dart.
 */
package auth;

/**
 * An error as the plugin replies it: [code, message, details].
 */
public class AuthError extends Exception {
    public final String code;
    public final Object details;

    public AuthError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
