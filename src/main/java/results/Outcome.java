/*
 * Holds one immutable value of any type, set at construction.
 */
package results;

/**
 * What a finished task gave: its value, or a FailedOutcome.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
