package app;

// Its methods are flag-guarded probes that do nothing.
public class AppLauncher {
    /**
     * Empty bodies: a call has no effect and returns nothing.
     */
    public static void onServiceIteration() {
    }

    public static void beforeServiceLookup() {
    }
}
