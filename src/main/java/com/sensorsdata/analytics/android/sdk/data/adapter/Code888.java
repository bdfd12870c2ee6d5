package com.sensorsdata.analytics.android.sdk.data.adapter;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method2() {
    }

    public static void method3() {
    }

    public static void method4() {
    }

    public static void method6() {
    }

    public static void method7() {
    }

    public static void method13() {
    }

    public static void method14() {
    }

    public static void method15() {
    }

    public static void method16() {
    }

    public static void method17() {
    }

    public static void method18() {
    }

    public static void method20() {
    }

    public static void method22() {
    }

    public static void method24() {
    }

    public static void method25() {
    }

    public static void method26() {
    }

    public static void method29() {
    }

    public static void method30() {
    }

    public static void method31() {
    }

    public static void method35() {
    }

    public static void method36() {
    }

    public static void method39() {
    }

    public static void method40() {
    }

    public static void method41() {
    }

    public static void method43() {
    }

    public static void method45() {
    }

    public static void method46() {
    }

    public static void method47() {
    }

    public static void method49() {
    }
}
