package com.to.adsdk.loader.lifecycle;

// Its methods are flag-guarded probes that do nothing.
public class LifecycleHelper {
    public static void bind() {
    }

    public static void notifyState() {
    }
}
