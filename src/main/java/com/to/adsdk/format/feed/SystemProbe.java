package com.to.adsdk.format.feed;

// Its methods are flag-guarded probes that do nothing.
public class SystemProbe {
    /**
     * Empty bodies; neither method queries or computes anything here.
     */
    public static void querySocketOptions() {
    }

    public static void disableWarningAndCompute() {
    }
}
