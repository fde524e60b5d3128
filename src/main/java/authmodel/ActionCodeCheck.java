/*
 * Immutable result of checking an action code: an int operation code and the ActionCodeData it
 * applies to, which may be an EmailChangeData.
 */
package authmodel;

import codes.ActionCodeData;

/**
 * The result of checking an action code: its operation code and data.
 */
public final class ActionCodeCheck {
    public final int operation;
    public final ActionCodeData data;

    public ActionCodeCheck(int operation, ActionCodeData data) {
        this.operation = operation;
        this.data = data;
    }
}
