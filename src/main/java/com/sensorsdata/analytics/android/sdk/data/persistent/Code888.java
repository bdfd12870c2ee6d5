package com.sensorsdata.analytics.android.sdk.data.persistent;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method3() {
    }

    public static void method4() {
    }

    public static void method5() {
    }

    public static void method6() {
    }

    public static void method8() {
    }

    public static void method9() {
    }

    public static void method10() {
    }

    public static void method13() {
    }

    public static void method14() {
    }

    public static void method15() {
    }

    public static void method18() {
    }

    public static void method21() {
    }

    public static void method22() {
    }

    public static void method23() {
    }

    public static void method24() {
    }

    public static void method25() {
    }

    public static void method26() {
    }

    public static void method29() {
    }

    public static void method30() {
    }

    public static void method32() {
    }

    public static void method33() {
    }

    public static void method34() {
    }

    public static void method39() {
    }

    public static void method40() {
    }

    public static void method41() {
    }

    public static void method43() {
    }

    public static void method44() {
    }

    public static void method45() {
    }
}
