package com.sensorsdata.analytics.android.sdk.aop.push;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void lambda() {
    }

    public static void getFuse() {
    }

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

    public static void method10() {
    }

    public static void method11() {
    }

    public static void method12() {
    }

    public static void method13() {
    }

    public static void method14() {
    }

    public static void method15() {
    }

    public static void method16() {
    }

    public static void method17() {
    }

    public static void pingPush() {
    }

    public static void makeItSafe() {
    }

    public static void probePushState() {
    }
}
