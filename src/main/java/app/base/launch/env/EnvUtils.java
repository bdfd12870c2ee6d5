package app.base.launch.env;

// Its methods are flag-guarded probes that do nothing.
public class EnvUtils {
    /**
     * Empty body: a call has no effect and returns nothing.
     */
    public static void refresh() {
    }
}
