package com.tencent.turingfd.sdk.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Writes the wire format that ByteReader reads: big-endian ints, strings as a length
 * (-1 for null) followed by UTF-8 bytes. The buffer grows as needed; position() is the size written.
 */
public class ByteWriter {

    public ByteBuffer buffer;

    public ByteWriter(int capacity) {
        buffer = ByteBuffer.allocate(capacity);
    }

    private void ensure(int size) {
        if (buffer.remaining() < size) {
            // The buffer at least doubles, or grows to exactly what is needed when doubling is too
            // small. Example: capacity 128, position 120 and a need of 16 give 256.
            ByteBuffer grown = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + size));
            // flip() sets the limit to the position, so only bytes already written are copied into
            // the new buffer.
            buffer.flip();
            grown.put(buffer);
            buffer = grown;
        }
    }

    public void writeInt(int value) {
        ensure(4);
        buffer.putInt(value);
    }

    public void writeString(String value) {
        if (value == null) {
            writeInt(-1);
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        ensure(bytes.length);
        buffer.put(bytes);
    }

    public byte[] toByteArray() {
        // Only position() bytes are copied; the backing array can be larger than the data.
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, out, 0, out.length);
        return out;
    }
}
