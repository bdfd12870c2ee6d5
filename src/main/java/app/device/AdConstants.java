package app.device;

import android.view.Window;

/**
 * Constants shared by the SDK's windows.
 */
public class AdConstants {

    /** The dialogs' window feature: no title bar. */
    public static final int WINDOW_FEATURE = Window.FEATURE_NO_TITLE;
}
