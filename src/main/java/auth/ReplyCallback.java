/*
 * Turns an Outcome into the list that a ChannelReply sends back; it keeps only the reply, and each
 * invoke sends exactly one reply.
 */
package auth;

import java.util.Arrays;
import java.util.Collections;

import replies.ChannelReply;

import results.FailedOutcome;
import results.NoValue;
import results.Outcome;

/**
 * Sends an outcome back to Dart: a value as [value] (no value as [null]), an AuthError as
 * [code, message, details], any other error as [class name, message, null].
 */
public final class ReplyCallback implements ResultCallback {
    private final ChannelReply reply;

    public ReplyCallback(ChannelReply reply, int kind) {
        this.reply = reply;
    }

    @Override
    public void invoke(Outcome outcome) {
        // Any value that isn't a FailedOutcome counts as success, so a success is always a
        // one-element list and an error always a three-element list.
        if (!(outcome.value instanceof FailedOutcome)) {
            reply.reply(Collections.singletonList(outcome.value == NoValue.INSTANCE ? null : outcome.value));
            return;
        }
        Throwable error = ((FailedOutcome) outcome.value).exception;
        // An AuthError supplies its own code; any other throwable's fully qualified class name,
        // such as java.lang.IllegalStateException, fills the code slot, and details is null.
        if (error instanceof AuthError) {
            reply.reply(Arrays.asList(((AuthError) error).code, error.getMessage(), ((AuthError) error).details));
        } else {
            reply.reply(Arrays.asList(error.getClass().getName(), error.getMessage(), null));
        }
    }
}
