package base.core.kit;

// Its methods are flag-guarded probes that do nothing.
public class KitUtils {
    public static void prepare() {
    }

    public static void release() {
    }
}
