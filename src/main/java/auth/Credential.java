/*
 * Base of the credentials a sign-in accepts; each subclass supplies its provider id.
 */
package auth;

public abstract class Credential {
    /* The id of the provider the credential signs in with. */
    public abstract String provider();
}
