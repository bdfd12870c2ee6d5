package core.base.app.state;

// Its methods are flag-guarded probes that do nothing.
public class StateUtils {
    public static void apply() {
    }

    public static void gather() {
    }

    public static void handle() {
    }

    public static void collect() {
    }

    public static void dispatch() {
    }
}
