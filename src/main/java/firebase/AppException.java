/*
 * Unchecked exception that carries an auth error code beside its message; the collision and
 * second-factor exceptions extend it.
 */
package firebase;

/**
 * An error of the auth API, with its error code.
 */
public class AppException extends RuntimeException {
    public final String code;

    public AppException(String code, String message) {
        super(message);
        this.code = code;
    }
}
