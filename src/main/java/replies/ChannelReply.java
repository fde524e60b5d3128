/*
 * A callback that takes one reply object, untyped.
 */
package replies;

public interface ChannelReply {
    void reply(Object reply);
}
