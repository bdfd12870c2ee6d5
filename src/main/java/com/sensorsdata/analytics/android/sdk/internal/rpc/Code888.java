package com.sensorsdata.analytics.android.sdk.internal.rpc;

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

    public static void method8() {
    }

    public static void method9() {
    }

    public static void method10() {
    }

    public static void method11() {
    }

    public static void method15() {
    }

    public static void method16() {
    }

    public static void method18() {
    }

    public static void method20() {
    }

    public static void method21() {
    }

    public static void method22() {
    }

    public static void method23() {
    }

    public static void method30() {
    }

    public static void method31() {
    }

    public static void method33() {
    }

    public static void method34() {
    }

    public static void method35() {
    }

    public static void method36() {
    }

    public static void method37() {
    }

    public static void method38() {
    }

    public static void method41() {
    }

    public static void printMarker() {
    }

    public static void localeAndCosh() {
    }

    public static void probeRpcState() {
    }

    public static void stackTracesOnly() {
    }

    public static void disableHiddenWarning() {
    }

    public static void localeAndStackTraces() {
    }

    public static void nullChecksAndFloorDiv() {
    }

    public static void socketsAndCalendarClone() {
    }
}
