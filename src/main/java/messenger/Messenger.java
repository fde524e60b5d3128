/*
 * Registers byte-level handlers by channel name; MethodChannel wraps each call handler in such a
 * Handler.
 */
package messenger;

/**
 * The engine's side of the platform channels: bytes from Dart reach the handler registered for
 * the channel's name, and what it returns is the reply (null for none).
 */
public interface Messenger {
    interface Handler {
        byte[] onMessage(byte[] message);
    }

    void setMessageHandler(String channel, Handler handler);
}
