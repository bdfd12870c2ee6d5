package com.sensorsdata.analytics.android.sdk.internal.api;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method1() {
    }

    public static void method2() {
    }

    public static void method3() {
    }

    public static void method4() {
    }

    public static void method5() {
    }

    public static void method6() {
    }

    public static void method7() {
    }

    public static void method8() {
    }

    public static void method9() {
    }

    public static void probePackageAndFloats() {
    }

    public static void probeResourcesAndYield() {
    }

    public static void probeLoggingAndReflection() {
    }

    public static void inspectPackagesAndProperties() {
    }
}
