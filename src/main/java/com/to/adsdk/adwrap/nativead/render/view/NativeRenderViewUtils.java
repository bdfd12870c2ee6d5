package com.to.adsdk.adwrap.nativead.render.view;

// Its methods are flag-guarded probes that do nothing.
public class NativeRenderViewUtils {
    /**
     * Empty body; inflate and recycle leave every view as it was.
     */
    public static void inflate() {
    }

    public static void recycle() {
    }
}
