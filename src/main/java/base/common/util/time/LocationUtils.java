package base.common.util.time;

import android.app.Application;
import android.content.pm.PackageManager;

import app.lifecycle.ActivityTracker;

public class LocationUtils {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Whether the host app was first installed less than 24 hours ago; false while the SDK has
     * no application or the package can't be read.
     */
    public static boolean isWithin24Hours() {
        Application application = ActivityTracker.getApplication();
        if (application == null) {
            return false;
        }
        try {
            long installed = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - installed < DAY_MS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
