package com.to.adsdk.core.feed.kit;

// Its methods are flag-guarded probes that do nothing.
public class FeedKitHelper {
    /**
     * Empty bodies; fetch, setup and handle return at once without effect.
     */
    public static void fetch() {
    }

    public static void setup() {
    }

    public static void handle() {
    }
}
