/*
 * Pairs an action code's operation with its email details, both fixed at construction.
 */
package auth;

public final class ActionCodeResult {
    public final ActionOperation operation;
    public final ActionCodeDetails details;

    public ActionCodeResult(ActionOperation operation, ActionCodeDetails details) {
        this.operation = operation;
        this.details = details;
    }
}
