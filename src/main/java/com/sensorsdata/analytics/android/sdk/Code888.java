package com.sensorsdata.analytics.android.sdk;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method1() {
    }

    public static void tsLambda() {
    }
}
