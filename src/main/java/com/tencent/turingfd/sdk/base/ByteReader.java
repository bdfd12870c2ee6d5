package com.tencent.turingfd.sdk.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads what ByteWriter writes; reading past the end throws, so truncated data never decodes.
 */
public class ByteReader {

    public ByteBuffer buffer;

    public ByteReader(byte[] data) {
        buffer = ByteBuffer.wrap(data);
    }

    public int readInt() {
        return buffer.getInt();
    }

    public String readString() {
        int length = buffer.getInt();
        // ByteWriter writes -1 for null. A length larger than the remaining bytes makes get()
        // throw BufferUnderflowException.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
