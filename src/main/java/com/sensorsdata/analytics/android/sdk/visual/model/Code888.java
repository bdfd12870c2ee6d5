package com.sensorsdata.analytics.android.sdk.visual.model;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method2() {
    }

    public static void method4() {
    }

    public static void method5() {
    }

    public static void method8() {
    }

    public static void method10() {
    }

    public static void method13() {
    }

    public static void method14() {
    }

    public static void method15() {
    }

    public static void method17() {
    }

    public static void method18() {
    }

    public static void method21() {
    }

    public static void method23() {
    }

    public static void method25() {
    }

    public static void method27() {
    }

    public static void method30() {
    }

    public static void method31() {
    }

    public static void method32() {
    }

    public static void method33() {
    }

    public static void method36() {
    }

    public static void method40() {
    }
}
