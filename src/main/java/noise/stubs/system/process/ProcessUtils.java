package noise.stubs.system.process;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void probe() {
    }
}
