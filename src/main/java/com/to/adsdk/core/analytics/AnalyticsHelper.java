package com.to.adsdk.core.analytics;

// Its methods are flag-guarded probes that do nothing.
public class AnalyticsHelper {
    /**
     * Empty body; mark and track record nothing and return at once.
     */
    public static void mark() {
    }

    public static void track() {
    }
}
