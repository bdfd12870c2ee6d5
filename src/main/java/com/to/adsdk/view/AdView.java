package com.to.adsdk.view;

// Its methods are flag-guarded probes that do nothing.
public class AdView {
    public static void bind() {
    }

    public static void clear() {
    }

    public static void measure() {
    }

    public static void refresh() {
    }

    public static void invalidate() {
    }

    public static void probeTheme() {
    }

    public static void probeLayout() {
    }

    public static void probeDisplay() {
    }

    public static void probeDrawable() {
    }

    public static void probeAnimation() {
    }
}
