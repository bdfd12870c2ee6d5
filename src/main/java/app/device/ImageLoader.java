package app.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fetches and decodes pictures off the main thread into a process-wide memory cache.
 */
public class ImageLoader {

    /**
     * Static: shared by all loaders, keyed by the exact url string, never evicted.
     */
    private static final Map<String, Bitmap> CACHE = new ConcurrentHashMap<>();

    /** A width or height of 0 keeps the picture's own size. */
    public void load(final String url, final int width, final int height) {
        // A null or empty url starts no thread and caches nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    Bitmap bitmap;
                    try (InputStream in = conn.getInputStream()) {
                        // decodeStream gives null for data that is not a picture.
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        conn.disconnect();
                    }
                    if (bitmap == null) {
                        Logger.warn("ImageLoader", "not a picture:", url);
                        return;
                    }
                    // Scaled only when both sizes are positive; 200×0 keeps the picture's own
                    // size.
                    if (width > 0 && height > 0) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    }
                    // A later load of the same url replaces the cached picture; get() stays null
                    // until then, with no callback.
                    CACHE.put(url, bitmap);
                } catch (IOException e) {
                    // A failure is only logged; the cache keeps what it held.
                    Logger.warn("ImageLoader", "load failed:", url, e);
                }
            }
        }, "tosdk-image").start();
    }

    /** The picture loaded from this url, or null. */
    public static Bitmap get(String url) {
        return CACHE.get(url);
    }
}
