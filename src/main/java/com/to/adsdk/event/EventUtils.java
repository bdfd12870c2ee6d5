package com.to.adsdk.event;

// Its methods are flag-guarded probes that do nothing.
public class EventUtils {
    /**
     * Empty bodies; nothing is posted, dispatched or kept registered here.
     */
    public static void post() {
    }

    public static void clear() {
    }

    public static void dispatch() {
    }

    public static void register() {
    }

    public static void unregister() {
    }
}
