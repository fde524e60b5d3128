/*
 * Mutable recipe for one component: its factory, plus two sets of dependencies and published event
 * types that start empty.
 */
package components;

import java.util.HashSet;
import java.util.Set;

/**
 * How to build one component: its factory, its dependencies and the events it publishes.
 */
public final class ComponentSpec {
    public InstanceFactory factory;
    public Set dependencies = new HashSet();
    public Set eventTypes = new HashSet();
}
