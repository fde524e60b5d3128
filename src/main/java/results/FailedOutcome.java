/*
 * Holds the Throwable that ended a failed task, set once at construction.
 */
package results;

public final class FailedOutcome {
    public final Throwable exception;

    public FailedOutcome(Throwable exception) {
        this.exception = exception;
    }
}
