package com.to.adsdk.core.feed;

// Its methods are flag-guarded probes that do nothing.
public class FeedHelper {
    /**
     * Empty bodies; update, prepare and refresh may run in any order.
     */
    public static void update() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }
}
