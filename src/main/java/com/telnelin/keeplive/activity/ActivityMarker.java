package com.telnelin.keeplive.activity;

// Its methods are flag-guarded probes that do nothing.
public class ActivityMarker {
    public static void markEnd() {
    }

    public static void markStart() {
    }
}
