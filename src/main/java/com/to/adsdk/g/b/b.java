package com.to.adsdk.g.b;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty bodies; all four methods return at once with no effect.
     */
    public static void f() {
    }

    public static void i() {
    }

    public static void v() {
    }

    public static void x() {
    }
}
