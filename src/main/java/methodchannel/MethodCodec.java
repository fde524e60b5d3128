/*
 * Defines the encoding that MethodChannel uses for requests, successful replies and error replies;
 * JsonCodec and StandardCodec implement it.
 */
package methodchannel;

/**
 * Turns the bytes of a call into a MethodCall, and an answer into the bytes of its reply.
 */
public interface MethodCodec {
    MethodCall decodeMethodCall(byte[] message);

    byte[] encodeSuccess(Object result);

    byte[] encodeError(String code, String message, Object details);
}
