package app.device;

import android.util.Log;

/**
 * The SDK's one logger: joins the parts with spaces and writes them through android.util.Log.
 */
public class Logger {

    public static void d(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    /**
     * debug and info are aliases of d and i.
     */
    public static void debug(String tag, Object... parts) {
        d(tag, parts);
    }

    public static void info(String tag, Object... parts) {
        i(tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public static void error(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    /**
     * Example: ("init failed:", null) joins to "init failed: null". No space is added while the
     * text is still empty, so ("", "x") gives "x".
     */
    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
