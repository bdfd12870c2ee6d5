package app.background;

// Its methods are flag-guarded probes that do nothing.
public class BackgroundManager {
    /**
     * Empty bodies: a call has no effect and returns nothing.
     */
    public static void refresh() {
    }

    public static void register() {
    }
}
