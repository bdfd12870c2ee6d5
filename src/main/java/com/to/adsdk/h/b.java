package com.to.adsdk.h;

// Its methods are flag-guarded probes that do nothing.
public class b {
    public static void C() {
    }

    public static void a() {
    }

    public static void f() {
    }
}
