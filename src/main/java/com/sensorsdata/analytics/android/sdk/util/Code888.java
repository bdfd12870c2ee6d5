package com.sensorsdata.analytics.android.sdk.util;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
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

    public static void method8() {
    }

    public static void method10() {
    }

    public static void method11() {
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

    public static void getJSONObject() {
    }

    public static void probeUtilState() {
    }

    public static void mergeDeviceInfo() {
    }

    public static void getVisualProperties() {
    }
}
