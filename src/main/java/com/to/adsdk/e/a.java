package com.to.adsdk.e;

// Its methods are flag-guarded probes that do nothing.
public class a {
    /**
     * Empty body; the call returns at once and changes nothing.
     */
    public static void a() {
    }
}
