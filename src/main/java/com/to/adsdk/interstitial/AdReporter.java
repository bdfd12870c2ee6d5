package com.to.adsdk.interstitial;

// Its methods are flag-guarded probes that do nothing.
public class AdReporter {
    public static void report() {
    }
}
