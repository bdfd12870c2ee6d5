package stubs.base.app.data;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void step() {
    }

    public static void tick() {
    }
}
