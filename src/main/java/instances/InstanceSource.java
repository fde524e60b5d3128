/*
 * Declares one factory call that returns an untyped Object.
 */
package instances;

public interface InstanceSource {
    Object newInstance();
}
