/*
 * Registry of instances keyed by QualifiedType: add appends an instance to its type's list, get
 * returns the first instance, and all returns every one.
 */
package components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the app registered, by type; one type may have several instances.
 */
public final class ComponentHost {
    private final Map<QualifiedType, List> registered = new HashMap<>();

    public ComponentHost add(Class type, Object instance) {
        // A type's list is created on its first add; later adds, duplicates included, append in
        // order, and returning this allows adds to be chained.
        registered.computeIfAbsent(QualifiedType.of(type), key -> new ArrayList()).add(instance);
        return this;
    }

    public Object get(Class type) {
        return get(QualifiedType.of(type));
    }

    /* The first instance registered for the type, or null. */
    public Object get(QualifiedType type) {
        List instances = registered.get(type);
        // The earliest registration for the type wins.
        return instances == null ? null : instances.get(0);
    }

    public Set all(QualifiedType type) {
        List instances = registered.get(type);
        // Always a new set, empty for an unknown type; its order follows registration, and equal
        // instances appear only once.
        return instances == null ? new LinkedHashSet() : new LinkedHashSet(instances);
    }
}
