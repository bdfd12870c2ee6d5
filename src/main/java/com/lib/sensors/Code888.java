package com.lib.sensors;

// Its methods are flag-guarded probes that do nothing.
public class Code888 {
    public static void setAd() {
    }

    public static void REQUEST() {
    }

    public static void method8() {
    }

    public static void request() {
    }

    public static void method11() {
    }

    public static void method18() {
    }

    public static void method20() {
    }

    public static void method22() {
    }

    public static void method24() {
    }

    public static void method29() {
    }

    public static void method32() {
    }

    public static void setAdSceneOnLevelPlayBannerCallback() {
    }
}
