/*
 * Wraps a Class so the container can key components by type. Equality and hash come from the Class
 * alone, so two of() calls for the same class give interchangeable map keys, and toString gives
 * the class name.
 */
package components;

/**
 * A component type as the container knows it.
 */
public final class QualifiedType {
    public final Class type;

    private QualifiedType(Class type) {
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedType && ((QualifiedType) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
