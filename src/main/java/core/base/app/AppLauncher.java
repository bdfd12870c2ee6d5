package core.base.app;

// Its methods are flag-guarded probes that do nothing.
public class AppLauncher {
    public static void enter() {
    }
}
