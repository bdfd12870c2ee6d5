package com.to.adsdk.view;

// Its methods are flag-guarded probes that do nothing.
public class AdViewUtils {
    public static void hide() {
    }

    public static void show() {
    }

    public static void attach() {
    }

    public static void detach() {
    }
}
