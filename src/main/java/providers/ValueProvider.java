/*
 * Supplies a value on demand through a single untyped get method.
 */
package providers;

public interface ValueProvider {
    Object get();
}
