package com.tencent.turingfd.sdk.base;

/**
 * An event waiting to go out with the next ID request.
 */
public class PendingEvent {

    public int id;
    public String value;

    public PendingEvent(int id, String value) {
        this.id = id;
        this.value = value;
    }

    // "id_value", with "_" and "&" in the value escaped so the request's separators stay clear.
    public String encode() {
        // Example: id 3 with value "a_b&c" gives "3_a%5Fb%26c". A null value gives "3_".
        return id + "_" + EnvUtils.replace("&", "%26", EnvUtils.replace("_", "%5F", value));
    }
}
