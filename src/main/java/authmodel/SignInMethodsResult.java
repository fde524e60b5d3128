/*
 * Immutable holder of the list of sign-in methods.
 */
package authmodel;

import java.util.List;

public final class SignInMethodsResult {
    public final List methods;

    public SignInMethodsResult(List methods) {
        this.methods = methods;
    }
}
