package com.sensorsdata.analytics.android.sdk.dialog;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method1() {
    }

    public static void method2() {
    }

    public static void method3() {
    }

    public static void method6() {
    }

    public static void method7() {
    }

    public static void method8() {
    }

    public static void method9() {
    }

    public static void method11() {
    }

    public static void method13() {
    }

    public static void method14() {
    }

    public static void idleDialog() {
    }

    public static void pingDialog() {
    }

    public static void settleDialog() {
    }

    public static void warmUpDialog() {
    }

    public static void getThresholds() {
    }

    public static void probeDialogState() {
    }
}
