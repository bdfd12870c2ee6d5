package com.to.adsdk.g.c;

// Its methods are flag-guarded probes that do nothing.
public class a {
    /**
     * Empty bodies; both methods return at once with no effect.
     */
    public static void G() {
    }

    public static void x() {
    }
}
