package com.to.adsdk.g.e.l;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty bodies; all three methods return at once with no effect.
     */
    public static void P() {
    }

    public static void f() {
    }

    public static void i() {
    }
}
