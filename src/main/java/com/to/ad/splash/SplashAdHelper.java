package com.to.ad.splash;

// Its methods are flag-guarded probes that do nothing.
public class SplashAdHelper {
    /**
     * Empty body, so calls from anywhere cost nothing and change nothing.
     */
    public static void warmUp() {
    }

    public static void preload() {
    }
}
