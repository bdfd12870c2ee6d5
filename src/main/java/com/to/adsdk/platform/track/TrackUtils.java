package com.to.adsdk.platform.track;

// Its methods are flag-guarded probes that do nothing.
public class TrackUtils {
    public static void end() {
    }

    public static void mark() {
    }

    public static void begin() {
    }

    public static void flush() {
    }

    public static void reset() {
    }
}
