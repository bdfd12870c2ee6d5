package com.to.adsdk.format.popup;

// Its methods are flag-guarded probes that do nothing.
public class PopupAdUtils {
    /**
     * Empty bodies; hide and show leave the screen unchanged.
     */
    public static void hide() {
    }

    public static void show() {
    }
}
