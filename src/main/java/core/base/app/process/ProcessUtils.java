package core.base.app.process;

// Its methods are flag-guarded probes that do nothing.
public class ProcessUtils {
    public static void bind() {
    }

    public static void join() {
    }

    public static void poll() {
    }

    public static void attach() {
    }

    public static void detach() {
    }
}
