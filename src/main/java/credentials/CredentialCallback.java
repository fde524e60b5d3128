/*
 * Single-method callback that is handed an untyped credential result.
 */
package credentials;

public interface CredentialCallback {
    void invoke(Object result);
}
