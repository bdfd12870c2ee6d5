package app.util;

// Its methods are flag-guarded probes that do nothing.
public class SampleAppLogger {
    public static void afterServiceMatch() {
    }

    public static void beforeProcessLookup() {
    }
}
