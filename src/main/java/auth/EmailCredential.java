/*
 * Credential for the password provider; provider() returns "password" whether or not secret is
 * set, so a password sign-in and a sign-in link report the same id.
 */
package auth;

/**
 * An email with its password, or with none for a sign-in link.
 */
public final class EmailCredential extends Credential {
    public final String email;
    public final String secret;

    public EmailCredential(String email, String secret) {
        this.email = email;
        this.secret = secret;
    }

    @Override
    public String provider() {
        return "password";
    }
}
