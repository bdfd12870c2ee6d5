package com.to.adsdk.adwrap.nativead.render.view;

// Its methods are flag-guarded probes that do nothing.
public class a {
    /**
     * Empty bodies; calling these three methods in any order changes nothing.
     */
    public static void I() {
    }

    public static void e() {
    }

    public static void j() {
    }
}
