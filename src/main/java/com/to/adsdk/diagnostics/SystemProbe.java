package com.to.adsdk.diagnostics;

// Its methods are flag-guarded probes that do nothing.
public class SystemProbe {
    /**
     * Empty bodies; both probes return at once without side effects.
     */
    public static void probeFuse() {
    }

    public static void probeConsole() {
    }
}
