package com.to.adsdk.f.k;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty bodies; all four methods return at once with no effect.
     */
    public static void N() {
    }

    public static void b() {
    }

    public static void c() {
    }

    public static void x() {
    }
}
