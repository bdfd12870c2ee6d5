package com.to.adsdk.loader.permission;

// Its methods are flag-guarded probes that do nothing.
public class AdPermissionHelper {
    public static void check() {
    }
}
