package com.to.adsdk.platform.policy;

// Its methods are flag-guarded probes that do nothing.
public class PolicyUtils {
    public static void check() {
    }
}
