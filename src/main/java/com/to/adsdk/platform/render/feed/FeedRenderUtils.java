package com.to.adsdk.platform.render.feed;

// Its methods are flag-guarded probes that do nothing.
public class FeedRenderUtils {
    public static void bind() {
    }

    public static void unbind() {
    }
}
