/*
 * An empty interface with no methods, used only as a type.
 */
package tokens;

public interface TokenSource {
}
