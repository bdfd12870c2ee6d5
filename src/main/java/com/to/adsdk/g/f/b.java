package com.to.adsdk.g.f;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty bodies; all three methods return at once with no effect.
     */
    public static void d() {
    }

    public static void x() {
    }

    public static void z() {
    }
}
