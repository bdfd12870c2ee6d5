package com.to.adsdk;

// Its methods are flag-guarded probes that do nothing.
public class AdSdkUtils {
    /**
     * Empty body, so ensure can be called any number of times.
     */
    public static void ensure() {
    }
}
