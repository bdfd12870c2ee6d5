package app.base.launch.process;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    /**
     * Empty bodies: each call has no effect and returns nothing.
     */
    public static void check() {
    }

    public static void reset() {
    }

    public static void refresh() {
    }
}
