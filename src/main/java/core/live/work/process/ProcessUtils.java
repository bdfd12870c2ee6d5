package core.live.work.process;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void markLookup() {
    }
}
