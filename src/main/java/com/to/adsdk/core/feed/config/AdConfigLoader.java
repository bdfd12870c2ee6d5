package com.to.adsdk.core.feed.config;

// Its methods are flag-guarded probes that do nothing.
public class AdConfigLoader {
    /**
     * Empty body; load and apply read and change no config.
     */
    public static void load() {
    }

    public static void apply() {
    }
}
