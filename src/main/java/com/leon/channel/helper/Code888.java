package com.leon.channel.helper;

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

    public static void idleChannel() {
    }

    public static void pingChannel() {
    }

    public static void probeChannelState() {
    }
}
