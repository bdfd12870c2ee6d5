package com.to.adsdk.format.common;

// Its methods are flag-guarded probes that do nothing.
public class CommonHelper {
    /**
     * Empty body; prepare returns at once and changes no state.
     */
    public static void prepare() {
    }
}
