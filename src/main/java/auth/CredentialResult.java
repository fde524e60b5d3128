/*
 * Immutable uid, email and provider list of a signed-in user, in the shape replied to the plugin;
 * the list is stored as given.
 */
package auth;

import java.util.List;

/**
 * A signed-in user as the plugin replies it.
 */
public final class CredentialResult {
    public final String uid;
    public final String email;
    public final List providers;

    public CredentialResult(String uid, String email, List providers) {
        this.uid = uid;
        this.email = email;
        this.providers = providers;
    }
}
