/*
 * Immutable holder of one session id string.
 */
package auth;

public final class SessionHandle {
    public final String id;

    public SessionHandle(String id) {
        this.id = id;
    }
}
