/*
 * Stand-in for the SDK's restricted component container: it gives a component only the
 * dependencies its spec declared (a direct, b provider, c set, d set provider, e event types),
 * looked up in the host f, and refuses any other type.
 */
package com.google.android.gms.internal.firebase_auth_api;

import components.ComponentHost;
import components.QualifiedType;

import java.util.Set;

import providers.ValueProvider;

public final class n1_2 {
    public Set a;
    public Set b;
    public Set c;
    public Set d;
    public Set e;
    public ComponentHost f;

    public Object a(Class type) {
        return c(QualifiedType.of(type));
    }

    public ValueProvider b(Class type) {
        QualifiedType qualified = declared(b, QualifiedType.of(type));
        return () -> f.get(qualified);
    }

    public Object c(QualifiedType type) {
        return f.get(declared(a, type));
    }

    public Set e(QualifiedType type) {
        return f.all(declared(c, type));
    }

    private static QualifiedType declared(Set types, QualifiedType type) {
        if (!types.contains(type)) {
            // Firebase's restricted container throws DependencyException with this message; this
            // stub throws IllegalArgumentException instead.
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        return type;
    }
}
