package app.system;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void attach() {
    }

    public static void cleanup() {
    }

    public static void killOthers() {
    }

    public static void checkProcess() {
    }

    public static void lookupProcess() {
    }
}
