/*
 * Holds no state; instances are made from an int kind and carry nothing else.
 */
package adapters;

public final class Adapter {
    public Adapter(int kind) {
    }
}
