package com.tencent.turingfd.sdk.base;

/**
 * The ID server's answer: a result code and the ID.
 */
public class IdReply {

    public int code;
    public String result;

    public void readFrom(ByteReader reader) {
        code = reader.readInt();
        // A negative length on the wire leaves result null.
        result = reader.readString();
    }
}
