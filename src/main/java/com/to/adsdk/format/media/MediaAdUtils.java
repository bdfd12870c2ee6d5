package com.to.adsdk.format.media;

// Its methods are flag-guarded probes that do nothing.
public class MediaAdUtils {
    /**
     * Empty bodies; no playback or volume state changes through these.
     */
    public static void mute() {
    }

    public static void play() {
    }

    public static void seek() {
    }

    public static void stop() {
    }

    public static void unmute() {
    }
}
