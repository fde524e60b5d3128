/*
 * Stand-in for the Flutter engine's side of the platform channels: send() delivers the bytes
 * that Dart would send on a channel to the handler registered for it and gives back the reply.
 */
package host;

import java.util.HashMap;
import java.util.Map;

import messenger.Messenger;

public final class EngineMessenger implements Messenger {
    private final Map<String, Handler> handlers = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, Handler handler) {
        handlers.put(channel, handler);
    }

    /* The reply bytes; null when no handler is set or the method is not implemented. */
    public byte[] send(String channel, byte[] message) {
        // Replies return directly here; the Flutter engine delivers them to a reply callback.
        Handler handler = handlers.get(channel);
        return handler == null ? null : handler.onMessage(message);
    }
}
