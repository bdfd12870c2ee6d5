package base.common.foundation;

// Its methods are flag-guarded probes that do nothing.
public class FoundationUtils {
    public static void stop() {
    }

    public static void start() {
    }
}
