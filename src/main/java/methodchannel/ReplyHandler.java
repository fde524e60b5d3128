/*
 * A callback that receives one reply value of any type.
 */
package methodchannel;

public interface ReplyHandler {
    void reply(Object reply);
}
