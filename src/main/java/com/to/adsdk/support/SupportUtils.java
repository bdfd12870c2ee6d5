package com.to.adsdk.support;

// Its methods are flag-guarded probes that do nothing.
public class SupportUtils {
    public static void init() {
    }

    public static void check() {
    }

    public static void shutdown() {
    }
}
