package com.to.adsdk.g.d;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty bodies; all three methods return at once with no effect.
     */
    public static void f() {
    }

    public static void r() {
    }

    public static void w() {
    }
}
