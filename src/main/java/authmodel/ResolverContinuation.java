/*
 * Continuation for a second-factor sign-in task that wraps the task's AuthUser result in a new,
 * already completed task.
 */
package authmodel;

import authimpl.AuthUser;
import authimpl.FactorResolver;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Kind 2 turns the user that a finished second-factor sign-in gave into its SignInResult; a
 * failure stays a failure.
 */
public final class ResolverContinuation implements Continuation<Object, Task<Object>> {
    public ResolverContinuation(FactorResolver resolver, int kind) {
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        // A failed task becomes a new failed task with the same exception, so callers see the
        // original error.
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        // The result must be an AuthUser; anything else throws ClassCastException.
        return Tasks.forResult(new SignInResult((AuthUser) task.getResult()));
    }
}
