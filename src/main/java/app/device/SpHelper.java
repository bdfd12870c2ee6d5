package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import app.lifecycle.ActivityTracker;

/**
 * The host application's SharedPreferences of the given name.
 */
public class SpHelper {

    private final SharedPreferences prefs;

    private SpHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SpHelper of(String name) {
        // ActivityTracker.init must have run first; a null application makes this throw.
        return new SpHelper(ActivityTracker.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
