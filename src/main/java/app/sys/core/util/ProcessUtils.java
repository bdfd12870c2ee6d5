package app.sys.core.util;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void probePid() {
    }

    public static void probeUid() {
    }

    public static void probeParent() {
    }

    public static void probeThreads() {
    }
}
