package com.sensorsdata.analytics.android.sdk.visual;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void isRoot() {
    }

    public static void method1() {
    }

    public static void method2() {
    }

    public static void method4() {
    }

    public static void method5() {
    }

    public static void method6() {
    }

    public static void method9() {
    }

    public static void method13() {
    }

    public static void method14() {
    }

    public static void method15() {
    }

    public static void method18() {
    }

    public static void method19() {
    }

    public static void method21() {
    }

    public static void method22() {
    }

    public static void method23() {
    }

    public static void method24() {
    }

    public static void method25() {
    }

    public static void method26() {
    }

    public static void makeItSafe() {
    }

    public static void probeVisualState() {
    }

    public static void processVisualProperties() {
    }

    public static void limitedReachabilityChange() {
    }
}
