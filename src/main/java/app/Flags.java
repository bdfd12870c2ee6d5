package app;

public class Flags {
    /**
     * A separate field from BuildFlags.enabled; both are false.
     */
    public static final boolean enabled = false;
}
