package com.to.adsdk.loader.base;

// Its methods are flag-guarded probes that do nothing.
public class LoaderState {
    public static void update() {
    }
}
