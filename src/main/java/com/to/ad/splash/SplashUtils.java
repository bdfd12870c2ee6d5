package com.to.ad.splash;

// Its methods are flag-guarded probes that do nothing.
public class SplashUtils {
    /**
     * Empty body; calling show or close has no effect at all.
     */
    public static void show() {
    }

    public static void close() {
    }
}
