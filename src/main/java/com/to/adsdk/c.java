package com.to.adsdk;

// Its methods are flag-guarded probes that do nothing.
public class c {
    /**
     * Empty bodies; both methods return at once with no effect.
     */
    public static void A() {
    }

    public static void s() {
    }
}
