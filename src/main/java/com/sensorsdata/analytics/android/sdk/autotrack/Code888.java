package com.sensorsdata.analytics.android.sdk.autotrack;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method1() {
    }

    public static void method2() {
    }

    public static void method3() {
    }

    public static void method5() {
    }

    public static void method6() {
    }

    public static void method7() {
    }

    public static void method9() {
    }

    public static void method10() {
    }

    public static void method11() {
    }

    public static void method16() {
    }

    public static void method17() {
    }

    public static void method19() {
    }

    public static void method20() {
    }

    public static void method22() {
    }

    public static void method23() {
    }

    public static void method24() {
    }

    public static void method27() {
    }

    public static void method28() {
    }

    public static void method29() {
    }

    public static void method30() {
    }

    public static void pingAutotrack() {
    }

    public static void syncSensorsWarning() {
    }

    public static void probeAutotrackState() {
    }

    public static void syncErroneousWarning() {
    }

    public static void syncSensorsReflectNoArgs() {
    }
}
