package app.lifecycle;

import android.app.Application;

/**
 * Holds the host's Application, handed in by the SDK's init.
 */
public class ActivityTracker {

    /**
     * Null until init; a second init replaces the first.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
