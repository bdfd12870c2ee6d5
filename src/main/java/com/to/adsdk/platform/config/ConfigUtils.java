package com.to.adsdk.platform.config;

// Its methods are flag-guarded probes that do nothing.
public class ConfigUtils {
    public static void merge() {
    }

    public static void parse() {
    }
}
