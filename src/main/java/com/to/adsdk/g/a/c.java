package com.to.adsdk.g.a;

// Its methods are flag-guarded probes that do nothing.
public class c {
    /**
     * Empty bodies; both methods return at once with no effect.
     */
    public static void i() {
    }

    public static void k() {
    }
}
