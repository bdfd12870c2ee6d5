package base.common.foundation.job.control;

// Its methods are flag-guarded probes that do nothing.
public class JobControl {
    public static void cancel() {
    }
}
