package com.to.adsdk.format.base;

// Its methods are flag-guarded probes that do nothing.
public class BaseHelper {
    /**
     * Empty body; sync returns at once and changes no state.
     */
    public static void sync() {
    }
}
