package com.tencent.turingfd.sdk.base;

/**
 * The config server's answer: a result code, then a flag and, when it is 1, the config.
 */
public class ConfigReply {

    public int code;
    public SwitchConfig config;

    public void readFrom(ByteReader reader) {
        code = reader.readInt();
        // Any flag other than 1 leaves config null. The code must be read before the flag to match
        // the wire order.
        if (reader.readInt() == 1) {
            config = new SwitchConfig().readFrom(reader);
        }
    }
}
