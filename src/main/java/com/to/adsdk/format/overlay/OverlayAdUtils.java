package com.to.adsdk.format.overlay;

// Its methods are flag-guarded probes that do nothing.
public class OverlayAdUtils {
    /**
     * Empty bodies; hide and show leave the screen unchanged.
     */
    public static void hide() {
    }

    public static void show() {
    }
}
