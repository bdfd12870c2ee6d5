package com.sensorsdata.analytics.android.sdk.advert.utils;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void vinit() {
    }

    public static void method5() {
    }

    public static void method7() {
    }

    public static void contains() {
    }

    public static void method10() {
    }

    public static void method13() {
    }

    public static void method17() {
    }

    public static void method22() {
    }

    public static void method24() {
    }

    public static void method25() {
    }

    public static void method26() {
    }

    public static void method27() {
    }

    public static void method29() {
    }

    public static void method30() {
    }

    public static void method32() {
    }

    public static void method35() {
    }

    public static void method36() {
    }

    public static void method37() {
    }

    public static void method38() {
    }

    public static void method40() {
    }

    public static void method42() {
    }

    public static void method44() {
    }

    public static void method45() {
    }

    public static void method47() {
    }

    public static void setUpFrom() {
    }

    public static void isTooLongDebugger() {
    }
}
