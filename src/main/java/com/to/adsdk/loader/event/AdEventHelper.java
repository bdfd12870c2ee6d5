package com.to.adsdk.loader.event;

// Its methods are flag-guarded probes that do nothing.
public class AdEventHelper {
    public static void dispatch() {
    }
}
