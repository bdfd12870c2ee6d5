package com.sensorsdata.analytics.android.sdk.encrypt;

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

    public static void method7() {
    }

    public static void method11() {
    }

    public static void method13() {
    }

    public static void method14() {
    }

    public static void method15() {
    }

    public static void method16() {
    }

    public static void method20() {
    }

    public static void method21() {
    }

    public static void method23() {
    }

    public static void method26() {
    }

    public static void method27() {
    }

    public static void method28() {
    }

    public static void method29() {
    }

    public static void method30() {
    }

    public static void method31() {
    }

    public static void method32() {
    }

    public static void method34() {
    }
}
