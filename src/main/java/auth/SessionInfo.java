/*
 * Immutable wrapper of the session value string that FactorResolver carries.
 */
package auth;

/**
 * The backend's session of a second-factor step.
 */
public final class SessionInfo {
    public final String value;

    public SessionInfo(String value) {
        this.value = value;
    }
}
