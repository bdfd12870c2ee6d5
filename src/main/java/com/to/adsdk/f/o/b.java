package com.to.adsdk.f.o;

// Its methods are flag-guarded probes that do nothing.
public class b {
    /**
     * Empty body; the call returns at once and changes nothing.
     */
    public static void v() {
    }
}
