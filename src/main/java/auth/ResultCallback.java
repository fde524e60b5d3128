/*
 * Single-method callback that receives an Outcome; ReplyCallback implements it.
 */
package auth;

import results.Outcome;

public interface ResultCallback {
    void invoke(Outcome outcome);
}
