/*
 * Single-method callback that is handed an untyped credential request result.
 */
package credentials;

public interface CredentialRequestCallback {
    void invoke(Object result);
}
