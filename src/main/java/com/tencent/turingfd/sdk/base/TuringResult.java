package com.tencent.turingfd.sdk.base;

/**
 * A result handed back to callers: code 0 carries the value.
 */
public class TuringResult {

    /**
     * Public and mutable: init reads value off a query result without checking code.
     */
    public int code;
    public String value;

    public TuringResult(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
