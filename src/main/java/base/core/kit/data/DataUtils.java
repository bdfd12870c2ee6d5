package base.core.kit.data;

// Its methods are flag-guarded probes that do nothing.
public class DataUtils {
    public static void load() {
    }

    public static void store() {
    }
}
