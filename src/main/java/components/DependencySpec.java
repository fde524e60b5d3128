/*
 * Immutable description of one dependency: the QualifiedType wanted, how it is injected, and how
 * many instances are asked for.
 */
package components;

/**
 * injection 0 is direct, 2 deferred, any other a provider; cardinality 2 asks for the set.
 */
public final class DependencySpec {
    public final QualifiedType type;
    public final int injection;
    public final int cardinality;

    public DependencySpec(QualifiedType type, int injection, int cardinality) {
        this.type = type;
        this.injection = injection;
        this.cardinality = cardinality;
    }
}
