package stubs.base.app.extra;

// Its methods are flag-guarded probes that do nothing.
public class ExtraCalls {
    public static void step() {
    }

    public static void tick() {
    }
}
