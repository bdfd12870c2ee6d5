package com.to.adsdk.f.l;

// Its methods are flag-guarded probes that do nothing.
public class a {
    /**
     * Empty bodies; both methods return at once with no effect.
     */
    public static void p() {
    }

    public static void y() {
    }
}
