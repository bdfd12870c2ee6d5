package com.to.adsdk.loader;

// Its methods are flag-guarded probes that do nothing.
public class SystemChecks {
    public static void verify() {
    }

    public static void checkAll() {
    }

    public static void checkState() {
    }

    public static void checkConfig() {
    }
}
