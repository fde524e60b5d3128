/*
 * A one-constant enum, so the value is shared and compares by identity.
 */
package results;

/**
 * The value of a task that gives none.
 */
public enum NoValue {
    INSTANCE
}
