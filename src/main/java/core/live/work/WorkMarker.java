package core.live.work;

// Its methods are flag-guarded probes that do nothing.
public class WorkMarker {
    public static void markInit() {
    }

    public static void markCheck() {
    }

    public static void markRestart() {
    }
}
