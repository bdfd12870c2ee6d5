package base.core.kit.extra;

// Its methods are flag-guarded probes that do nothing.
public class ExtraUtils {
    public static void apply() {
    }
}
