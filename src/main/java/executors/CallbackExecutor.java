/*
 * Single-method executor that decides the thread on which font callbacks run.
 */
package executors;

/**
 * Runs font callbacks where the caller wants them.
 */
public interface CallbackExecutor {
    void execute(Runnable runnable);
}
