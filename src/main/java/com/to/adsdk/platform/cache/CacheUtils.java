package com.to.adsdk.platform.cache;

// Its methods are flag-guarded probes that do nothing.
public class CacheUtils {
    public static void put() {
    }

    public static void sync() {
    }

    public static void trim() {
    }

    public static void evict() {
    }
}
