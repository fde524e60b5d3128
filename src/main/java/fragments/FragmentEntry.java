/*
 * A fragment that remembers the FragmentRegistry it was added to; parentRegistry returns that same
 * registry.
 */
package fragments;

/**
 * A fragment, held by the registry it was added to.
 */
public class FragmentEntry {
    public final FragmentRegistry registry;

    public FragmentEntry(FragmentRegistry registry) {
        this.registry = registry;
    }

    public FragmentRegistry parentRegistry() {
        return registry;
    }
}
