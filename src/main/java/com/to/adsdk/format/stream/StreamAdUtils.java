package com.to.adsdk.format.stream;

// Its methods are flag-guarded probes that do nothing.
public class StreamAdUtils {
    /**
     * Empty bodies; the calls may come in any order without effect.
     */
    public static void open() {
    }

    public static void close() {
    }

    public static void pause() {
    }

    public static void resume() {
    }
}
