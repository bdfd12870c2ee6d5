package com.to.adsdk.g.g;

// Its methods are flag-guarded probes that do nothing.
public class b {
    public static void a() {
    }

    public static void h() {
    }

    public static void j() {
    }
}
