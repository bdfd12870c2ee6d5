package chip.cpu.sys;

// Its methods are flag-guarded probes that do nothing.
public class TopApp {
    public static void getFuse() {
    }

    public static void disableHiddenWarningShow() {
    }
}
