package com.to.adsdk.env;

// Its methods are flag-guarded probes that do nothing.
public class EnvHelper {
    /**
     * Empty bodies; check, probe, reset and update change no state.
     */
    public static void check() {
    }

    public static void probe() {
    }

    public static void reset() {
    }

    public static void update() {
    }
}
