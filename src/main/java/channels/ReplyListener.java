/*
 * Listener that is given each reply, as an untyped object, once the reply is handled.
 */
package channels;

public interface ReplyListener {
    void onHandledReply(Object reply);
}
