package com.to.adsdk.core.stats;

// Its methods are flag-guarded probes that do nothing.
public class AdStatsHelper {
    /**
     * Empty bodies; count, flush and report keep and send nothing.
     */
    public static void count() {
    }

    public static void flush() {
    }

    public static void report() {
    }
}
