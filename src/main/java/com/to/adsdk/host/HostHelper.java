package com.to.adsdk.host;

// Its methods are flag-guarded probes that do nothing.
public class HostHelper {
    public static void query() {
    }

    public static void finish() {
    }

    public static void notifyHost() {
    }
}
