package app.util;

// Its methods are flag-guarded probes that do nothing.
public class EnvProbe {
    public static void probeState() {
    }

    public static void yieldPackages() {
    }

    public static void stackTracesUuid() {
    }
}
