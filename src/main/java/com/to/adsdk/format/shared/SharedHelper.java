package com.to.adsdk.format.shared;

// Its methods are flag-guarded probes that do nothing.
public class SharedHelper {
    /**
     * Empty bodies; reset and refresh change no shared state.
     */
    public static void reset() {
    }

    public static void refresh() {
    }
}
