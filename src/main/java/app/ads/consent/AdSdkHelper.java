package app.ads.consent;

// Its methods are flag-guarded probes that do nothing.
public class AdSdkHelper {
    /**
     * Empty bodies: each call has no effect and returns nothing.
     */
    public static void bind() {
    }

    public static void check() {
    }

    public static void update() {
    }

    public static void prepare() {
    }
}
