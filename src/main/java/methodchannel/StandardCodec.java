/*
 * Serializes values as one tag byte followed by a payload, with lengths written by writeSize and
 * numbers stored little-endian. decodeMethodCall reads two values from a buffer over the whole
 * message, while the encode methods build replies in a growing stream. writeValue and readValue
 * recurse for list and map elements. Double padding is measured from byte 0 of the message or
 * stream, so a reader and a writer line up only when both count from the start.
 */
package methodchannel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's standard binary encoding, for null, booleans, ints, longs, doubles, strings, lists
 * and maps, little-endian. A call is its method name then its arguments; a reply starts with 0
 * and the result, or with 1 and the code, message and details of an error.
 */
public final class StandardCodec implements MethodCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();

    private StandardCodec() {
    }

    @Override
    public MethodCall decodeMethodCall(byte[] message) {
        // Wrapping from offset 0 keeps buffer positions equal to message offsets, which the double
        // alignment in readValue relies on. Reading past the end throws BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(message).order(ByteOrder.LITTLE_ENDIAN);
        Object method = readValue(buffer);
        Object arguments = readValue(buffer);
        // The check runs after both reads, so trailing bytes or a method name that is not a string
        // reject the call.
        if (!(method instanceof String) || buffer.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    @Override
    public byte[] encodeSuccess(Object result) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        // An unsupported result throws here; inside MethodChannel, that throw is caught and sent
        // back as an error reply.
        writeValue(out, result);
        return out.toByteArray();
    }

    @Override
    public byte[] encodeError(String code, String message, Object details) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        writeValue(out, code);
        writeValue(out, message);
        writeValue(out, details);
        return out.toByteArray();
    }

    /**
     * The order of the checks picks the tag. Short and Byte are widened to the 4-byte int tag 3,
     * and Float to the double tag 6, so they read back as Integer and Double.
     */
    public static void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            writeBytes(out, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(((Number) value).intValue()));
        } else if (value instanceof Long) {
            out.write(4);
            writeBytes(out, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong((Long) value));
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            // Pads with zeros so the 8 double bytes start at a multiple of 8, counted from the
            // start of the stream. Example: encodeSuccess(1.5) writes envelope 0 and tag 6 (size
            // 2), then 6 zero bytes, then the double at offset 8, giving 16 bytes in all.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            writeBytes(out, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(((Number) value).doubleValue()));
        } else if (value instanceof String) {
            out.write(7);
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the char count: "é" writes size 2.
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            out.write(12);
            writeSize(out, ((List) value).size());
            for (Object item : (List) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            writeSize(out, ((Map) value).size());
            // Entries go out in the map's own iteration order; readValue rebuilds them into a
            // HashMap.
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    public static Object readValue(ByteBuffer buffer) {
        // get() is signed, so a tag byte of 128 or more becomes negative and falls to the
        // corrupted default.
        int type = buffer.get();
        switch (type) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.FALSE;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                // Skips the writer's zero padding by advancing to the next multiple of 8 from the
                // message start.
                while (buffer.position() % 8 != 0) {
                    buffer.get();
                }
                return buffer.getDouble();
            case 7: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 12: {
                int size = readSize(buffer);
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int size = readSize(buffer);
                Map map = new HashMap();
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value.
                    // A duplicate key keeps the last value read.
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        // Sizes under 254 take one byte. 254 marks a 2-byte size and 255 a 4-byte size, both
        // little-endian. Example: 300 writes 254, 0x2C, 0x01, while 70000 writes 255 and then four
        // bytes.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeBytes(out, ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putChar((char) size));
        } else {
            out.write(255);
            writeBytes(out, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(size));
        }
    }

    private static int readSize(ByteBuffer buffer) {
        // Masking with 0xff reads the marker unsigned, so 254 and 255 are recognised; getChar then
        // yields an unsigned 16-bit size.
        int size = buffer.get() & 0xff;
        return size < 254 ? size : size == 254 ? buffer.getChar() : buffer.getInt();
    }

    private static void writeBytes(ByteArrayOutputStream out, ByteBuffer buffer) {
        // Writes the whole backing array whatever the buffer's position, so each buffer must be
        // allocated to exactly the bytes put into it.
        out.write(buffer.array(), 0, buffer.capacity());
    }
}
