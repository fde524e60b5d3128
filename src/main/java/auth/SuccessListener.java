/*
 * Single-method listener that is handed an untyped result on success.
 */
package auth;

public interface SuccessListener {
    void invoke(Object result);
}
