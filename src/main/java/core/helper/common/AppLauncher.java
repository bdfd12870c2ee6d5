package core.helper.common;

// Its methods are flag-guarded probes that do nothing.
public class AppLauncher {
    public static void edit() {
    }

    public static void checkRemoveSensorsDataAPI() {
    }
}
