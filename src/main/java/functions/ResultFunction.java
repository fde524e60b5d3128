/*
 * Callback type: invoke hands it one Outcome to act on.
 */
package functions;

import results.Outcome;

public interface ResultFunction {
    void invoke(Outcome outcome);
}
