package com.to.adsdk.loader.timer;

// Its methods are flag-guarded probes that do nothing.
public class AdTimerHelper {
    public static void stop() {
    }

    public static void tick() {
    }

    public static void reset() {
    }

    public static void start() {
    }

    public static void schedule() {
    }
}
