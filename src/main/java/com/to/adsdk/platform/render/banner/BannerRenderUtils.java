package com.to.adsdk.platform.render.banner;

// Its methods are flag-guarded probes that do nothing.
public class BannerRenderUtils {
    public static void refresh() {
    }
}
