package app;

/**
 * Switches for the probe calls; they stay off.
 */
public class BuildFlags {
    /**
     * Compile-time constants; code under an if on one of them is left out of the class files.
     */
    public static final boolean DEBUG = false, enabled = false, ENABLED = false;
}
