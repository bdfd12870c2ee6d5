package com.to.adsdk.loader.crash;

// Its methods are flag-guarded probes that do nothing.
public class AdCrashHelper {
    public static void flush() {
    }

    public static void record() {
    }

    public static void capture() {
    }
}
