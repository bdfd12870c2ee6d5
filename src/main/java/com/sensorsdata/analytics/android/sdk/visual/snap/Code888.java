package com.sensorsdata.analytics.android.sdk.visual.snap;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method1() {
    }

    public static void method2() {
    }
}
