/*
 * Handler of incoming channel messages; startMfaSignIn answers through the ChannelReply it is
 * given.
 */
package channels;

import replies.ChannelReply;

public interface IncomingMessageHandler {
    void startMfaSignIn(Object message, ChannelReply reply);
}
