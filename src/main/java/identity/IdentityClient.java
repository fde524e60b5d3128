/*
 * Marker interface with no methods for identity service clients.
 */
package identity;

public interface IdentityClient {
}
