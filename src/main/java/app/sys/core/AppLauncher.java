package app.sys.core;

// Its methods are flag-guarded probes that do nothing.
public class AppLauncher {
    public static void probeLaunch() {
    }
}
