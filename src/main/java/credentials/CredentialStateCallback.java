/*
 * Single-method callback that is handed an untyped credential state result.
 */
package credentials;

public interface CredentialStateCallback {
    void invoke(Object result);
}
