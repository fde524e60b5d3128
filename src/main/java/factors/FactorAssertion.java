package factors;

/**
 * Proof of a second factor.
 */
public abstract class FactorAssertion {
}
