package com.to.adsdk.debug;

// Its methods are flag-guarded probes that do nothing.
public class ConsoleProbe {
    /**
     * Empty body; the probe returns at once without side effects.
     */
    public static void probeConsoleExp() {
    }
}
