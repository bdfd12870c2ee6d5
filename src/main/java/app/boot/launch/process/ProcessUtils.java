package app.boot.launch.process;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void sync() {
    }

    public static void check() {
    }

    public static void refresh() {
    }
}
