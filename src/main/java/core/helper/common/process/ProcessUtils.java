package core.helper.common.process;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void sync() {
    }

    public static void forceGC() {
    }

    public static void getProcessName() {
    }

    public static void tryGetOpenClosedFromOpenT() {
    }
}
