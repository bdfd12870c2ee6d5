package app.ads.consent.store;

// Its methods are flag-guarded probes that do nothing.
public class ConsentStore {
    /**
     * Empty bodies: neither call reads or writes anything.
     */
    public static void load() {
    }

    public static void save() {
    }
}
