package com.tencent.turingfd.sdk.base;

/**
 * A server reply: code 0 with the body, or the HTTP status (-1 when the post failed) and no body.
 */
public class ServerReply {

    public int code;
    public byte[] data;

    /**
     * From HttpRequester, data is never null; failures carry an empty array.
     */
    public ServerReply(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
