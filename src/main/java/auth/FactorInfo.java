/*
 * Base of enrolled second factors: the base keeps the enrollment id and each subclass supplies its
 * factor id.
 */
package auth;

/**
 * An enrolled second factor, by its enrollment id.
 */
public abstract class FactorInfo {
    public final String uid;

    protected FactorInfo(String uid) {
        this.uid = uid;
    }

    public abstract String factorId();
}
