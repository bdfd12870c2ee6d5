package com.to.adsdk.core.starter;

// Its methods are flag-guarded probes that do nothing.
public class AdSdkStarter {
    /**
     * Empty body; start begins nothing and may be called repeatedly.
     */
    public static void start() {
    }
}
