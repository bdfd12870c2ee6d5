package com.to.adsdk.platform.render;

// Its methods are flag-guarded probes that do nothing.
public class RenderUtils {
    public static void draw() {
    }

    public static void layout() {
    }

    public static void measure() {
    }
}
