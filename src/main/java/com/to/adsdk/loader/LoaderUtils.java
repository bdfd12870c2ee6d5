package com.to.adsdk.loader;

// Its methods are flag-guarded probes that do nothing.
public class LoaderUtils {
    public static void clearPropertyFlag() {
    }

    public static void printSocketOptions() {
    }

    public static void socketOptionsCalendar() {
    }
}
