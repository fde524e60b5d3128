/*
 * An empty interface with no methods, used only as a type.
 */
package worker;

public interface WorkCallback {
}
