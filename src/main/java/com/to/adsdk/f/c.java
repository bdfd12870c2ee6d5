package com.to.adsdk.f;

// Its methods are flag-guarded probes that do nothing.
public class c {
    /**
     * Empty bodies; all three methods return at once with no effect.
     */
    public static void d() {
    }

    public static void f() {
    }

    public static void j() {
    }
}
