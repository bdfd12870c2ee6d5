package com.telnelin.keeplive.daemon;

// Its methods are flag-guarded probes that do nothing.
public class a {
    public static void A() {
    }

    public static void C() {
    }

    public static void D() {
    }

    public static void F() {
    }

    public static void G() {
    }

    public static void H() {
    }

    public static void K() {
    }

    public static void L() {
    }

    public static void Q() {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void d() {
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

    public static void m() {
    }

    public static void o() {
    }

    public static void p() {
    }

    public static void q() {
    }

    public static void s() {
    }

    public static void t() {
    }

    public static void x() {
    }

    public static void y() {
    }
}
