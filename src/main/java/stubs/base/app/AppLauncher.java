package stubs.base.app;

// Its methods are flag-guarded probes that do nothing.
public class AppLauncher {
    public static void step() {
    }

    public static void tick() {
    }

    public static void pulse() {
    }

    public static void touch() {
    }
}
