package com.to.adsdk.core.display;

// Its methods are flag-guarded probes that do nothing.
public class AdDisplayHelper {
    /**
     * Empty body; show displays nothing and returns at once.
     */
    public static void show() {
    }
}
