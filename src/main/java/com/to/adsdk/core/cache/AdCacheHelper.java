package com.to.adsdk.core.cache;

// Its methods are flag-guarded probes that do nothing.
public class AdCacheHelper {
    /**
     * Empty body; load and clear leave any cache untouched.
     */
    public static void load() {
    }

    public static void clear() {
    }
}
