/*
 * Implements MethodCodec on UTF-8 JSON text with org.json. Decoding parses one object and reads
 * its method and args. Both kinds of reply are built as JSON arrays, so null parts survive as JSON
 * null.
 */
package methodchannel;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A call is the text {"method": name, "args": value}; a success is [result] and an error
 * [code, message, details].
 */
public final class JsonCodec implements MethodCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();

    private JsonCodec() {
    }

    @Override
    public MethodCall decodeMethodCall(byte[] message) {
        try {
            JSONObject call = new JSONObject(new String(message, StandardCharsets.UTF_8));
            // A missing "args" and an explicit JSON null both give null arguments. A missing
            // method, or text that does not parse, raises JSONException, which is rethrown as
            // IllegalArgumentException.
            Object args = call.opt("args");
            return new MethodCall(call.getString("method"), args == JSONObject.NULL ? null : args);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call: " + e.getMessage(), e);
        }
    }

    @Override
    public byte[] encodeSuccess(Object result) {
        // JSONObject.wrap converts collections and maps to JSON types, and null to
        // JSONObject.NULL.
        return new JSONArray().put(JSONObject.wrap(result)).toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encodeError(String code, String message, Object details) {
        return new JSONArray().put(JSONObject.wrap(code)).put(JSONObject.wrap(message)).put(JSONObject.wrap(details))
                .toString().getBytes(StandardCharsets.UTF_8);
    }
}
