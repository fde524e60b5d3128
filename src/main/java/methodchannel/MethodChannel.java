/*
 * Adapts a MethodCallHandler to the byte-level Messenger for one channel name, using the given
 * codec in both directions. Construction only stores its arguments; nothing is registered with the
 * messenger until setHandler runs.
 */
package methodchannel;

import messenger.Messenger;

/**
 * A named channel: calls arriving through the messenger are decoded with the codec, handed to
 * the handler, and its answer is encoded as the reply; a handler that throws answers an error.
 * Not implemented replies with nothing.
 */
public final class MethodChannel {
    private final Messenger messenger;
    private final String name;
    private final MethodCodec codec;

    public MethodChannel(Messenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : message -> {
            // A one-slot array is used because the lambda cannot assign a captured local. Only an
            // answer recorded before onMethodCall returns reaches the reply: a second answer
            // overwrites the first, and one given after the return is dropped.
            byte[][] reply = new byte[1][];
            MethodCall call;
            try {
                call = codec.decodeMethodCall(message);
            } catch (RuntimeException e) {
                return codec.encodeError("error", e.getMessage(), null);
            }
            MethodResult result = new MethodResult() {
                @Override
                public void success(Object result) {
                    reply[0] = codec.encodeSuccess(result);
                }

                @Override
                public void error(String code, String errorMessage, Object details) {
                    reply[0] = codec.encodeError(code, errorMessage, details);
                }

                @Override
                public void notImplemented() {
                    reply[0] = null;
                }
            };
            try {
                handler.onMethodCall(call, result);
            } catch (RuntimeException e) {
                return codec.encodeError("error", e.getMessage(), null);
            }
            return reply[0];
        });
    }
}
