/*
 * Holds the email an action code names and, for an email change, the previous email as well; the
 * first constructor always leaves previousEmail null.
 */
package auth;

/**
 * The emails an action code names: none, one, or the new and the previous one.
 */
public final class ActionCodeDetails {
    public final String email;
    public final String previousEmail;

    public ActionCodeDetails(String email, int count) {
        this.email = email;
        this.previousEmail = null;
    }

    public ActionCodeDetails(String email, String previousEmail) {
        this.email = email;
        this.previousEmail = previousEmail;
    }
}
