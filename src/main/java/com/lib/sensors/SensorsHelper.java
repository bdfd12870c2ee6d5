package com.lib.sensors;

// Its methods are flag-guarded probes that do nothing.
public class SensorsHelper {
    public static void prepare() {
    }
}
