package com.telnelin.keeplive.receiver;

// Its methods are flag-guarded probes that do nothing.
public class a {
    /**
     * Every body is empty, so any call returns at once with no side effect.
     */
    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }

    public static void d() {
    }

    public static void e() {
    }

    public static void f() {
    }

    public static void g() {
    }

    public static void h() {
    }

    public static void i() {
    }

    public static void j() {
    }
}
