package com.to.adsdk.g.e.k;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty bodies; both methods return at once with no effect.
     */
    public static void A() {
    }

    public static void w() {
    }
}
