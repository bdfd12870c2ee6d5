package base.common.foundation.lifecycle;

// Its methods are flag-guarded probes that do nothing.
public class LifecycleUtils {
    public static void attach() {
    }

    public static void detach() {
    }
}
