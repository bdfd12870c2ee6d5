package com.to.adsdk.f.n;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty bodies; both methods return at once with no effect.
     */
    public static void d() {
    }

    public static void f() {
    }
}
