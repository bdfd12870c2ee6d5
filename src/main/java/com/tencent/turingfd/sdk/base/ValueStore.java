package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Small stored values: reports and timestamps, by key.
 */
public class ValueStore {

    private static SharedPreferences prefs(Context context) {
        // All keys share this one private file.
        return context.getSharedPreferences("turing_store", Context.MODE_PRIVATE);
    }

    public static String read(Context context, String key) {
        // Null when the key was never written.
        return prefs(context).getString(key, null);
    }

    public static void write(Context context, Map<String, String> values) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // A single synchronous commit, so all entries land together; a null value removes its key.
        editor.commit();
    }
}
