package com.to.adsdk.platform.loader;

// Its methods are flag-guarded probes that do nothing.
public class LoaderUtils {
    public static void load() {
    }

    public static void clear() {
    }

    public static void reload() {
    }

    public static void preload() {
    }
}
