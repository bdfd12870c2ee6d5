package com.sensorsdata.analytics.android.sdk.exceptions;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void method2() {
    }

    public static void method4() {
    }

    public static void method5() {
    }

    public static void method8() {
    }

    public static void method9() {
    }

    public static void throwUp() {
    }

    public static void method10() {
    }

    public static void method12() {
    }

    public static void method14() {
    }

    public static void method18() {
    }

    public static void method19() {
    }

    public static void method20() {
    }

    public static void method21() {
    }

    public static void method22() {
    }

    public static void method23() {
    }

    public static void method26() {
    }

    public static void method30() {
    }

    public static void method31() {
    }

    public static void method32() {
    }

    public static void method33() {
    }

    public static void method34() {
    }

    public static void method37() {
    }

    public static void method38() {
    }

    public static void method39() {
    }

    public static void method41() {
    }

    public static void method42() {
    }

    public static void getTimeout() {
    }

    public static void pingExceptions() {
    }

    public static void isReportEnabled() {
    }

    public static void sendStoredEvents() {
    }

    public static void warmUpExceptions() {
    }

    public static void probeExceptionState() {
    }

    public static void numberOfEventsShouldBe() {
    }
}
