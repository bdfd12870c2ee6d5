package com.to.adsdk.format.interstitial;

// Its methods are flag-guarded probes that do nothing.
public class InterstitialAdUtils {
    /**
     * Empty bodies; show and dismiss leave the screen unchanged.
     */
    public static void show() {
    }

    public static void dismiss() {
    }
}
