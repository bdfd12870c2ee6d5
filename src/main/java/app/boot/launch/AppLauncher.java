package app.boot.launch;

// Its methods are flag-guarded probes that do nothing.
public class AppLauncher {
    public static void finish() {
    }

    public static void launch() {
    }
}
