package com.lib.sensors;

// Its methods are flag-guarded probes that do nothing.
public class SensorsStub {
    public static void load() {
    }

    public static void ping() {
    }

    public static void poke() {
    }

    public static void stir() {
    }

    public static void sync() {
    }

    public static void check() {
    }

    public static void clear() {
    }

    public static void flush() {
    }

    public static void nudge() {
    }

    public static void pulse() {
    }

    public static void reset() {
    }

    public static void touch() {
    }

    public static void update() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }
}
