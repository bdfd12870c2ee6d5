package com.tencent.turingfd.sdk.base;

import java.util.HashMap;
import java.util.Map;

/**
 * The switch config the server hands out: sync interval in seconds, switch id to value (0 = off)
 * and named properties.
 */
public class SwitchConfig {

    public int interval;
    public Map<Integer, Integer> switches = new HashMap<>();
    public Map<String, String> properties = new HashMap<>();

    /**
     * The field order must match readFrom: interval, switch count and pairs, then property count
     * and pairs.
     */
    public void writeTo(ByteWriter writer) {
        writer.writeInt(interval);
        writer.writeInt(switches.size());
        for (Map.Entry<Integer, Integer> entry : switches.entrySet()) {
            writer.writeInt(entry.getKey());
            writer.writeInt(entry.getValue());
        }
        writer.writeInt(properties.size());
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            writer.writeString(entry.getKey());
            writer.writeString(entry.getValue());
        }
    }

    public SwitchConfig readFrom(ByteReader reader) {
        interval = reader.readInt();
        // A zero or negative count reads no pairs. Pairs are added to the existing maps, so a
        // reused object keeps its old entries.
        for (int i = reader.readInt(); i > 0; i--) {
            switches.put(reader.readInt(), reader.readInt());
        }
        for (int i = reader.readInt(); i > 0; i--) {
            properties.put(reader.readString(), reader.readString());
        }
        return this;
    }
}
