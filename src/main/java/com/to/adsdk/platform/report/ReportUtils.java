package com.to.adsdk.platform.report;

// Its methods are flag-guarded probes that do nothing.
public class ReportUtils {
    public static void send() {
    }

    public static void queue() {
    }

    public static void retry() {
    }
}
