package com.to.tosdk.splash;

import android.app.Activity;

/**
 * Holds the host's splash listener; the host sets it, InternalSplashAdActivity calls it.
 */
public class SplashAdHelper {

    public static Listener listener;

    public interface Listener {

        /** The splash page was asked for by the activity with this simple class name. */
        void onTrigger(String simpleName);

        /** The splash page finished; gets the activity that asked for it, or null. */
        void onFinish(Activity activity);
    }
}
