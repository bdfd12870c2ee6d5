package com.sensorsdata.analytics.android.sdk.visual.view;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method1() {
    }

    public static void method5() {
    }

    public static void method7() {
    }

    public static void method8() {
    }

    public static void method12() {
    }

    public static void method13() {
    }

    public static void method17() {
    }

    public static void method18() {
    }

    public static void method19() {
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

    public static void method33() {
    }

    public static void method34() {
    }

    public static void method37() {
    }

    public static void method38() {
    }

    public static void method39() {
    }

    public static void method40() {
    }

    public static void method41() {
    }

    public static void method42() {
    }

    public static void method44() {
    }

    public static void method45() {
    }

    public static void method47() {
    }
}
