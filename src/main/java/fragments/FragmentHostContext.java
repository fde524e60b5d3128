/*
 * Empty class with no state, held by a FragmentRegistry.Host.
 */
package fragments;

public final class FragmentHostContext {
}
