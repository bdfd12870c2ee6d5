package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import java.io.File;
import java.security.MessageDigest;

/**
 * Environment readings for the ID request, and access to the results of the native calls: the
 * code sits at key 0, the bytes at key 1, named values at their own keys.
 */
public class EnvUtils {

    public static String getContextInfo(Context context) {
        // This is null when the installer is not known; TuringIdClient sends "" in that case.
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    // 1 when USB debugging is on.
    public static int getContextState(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }

    public static int getContextFlags(Context context) {
        // The raw ApplicationInfo.flags bit field, which is sent as a decimal number.
        return context.getApplicationInfo().flags;
    }

    public static String getSystemProperty() {
        String host = System.getProperty("http.proxyHost");
        return host == null ? null : host + ":" + System.getProperty("http.proxyPort");
    }

    public static String getSystemDetail() {
        return Build.FINGERPRINT;
    }

    public static String getSystemInfo() {
        return System.getProperty("os.version");
    }

    public static String getContextDetail(Context context) {
        // Path of this app's installed APK.
        return context.getApplicationInfo().sourceDir;
    }

    // True when an su binary is present.
    public static boolean checkSystem() {
        // Only these two paths are checked; an su binary anywhere else reads as false.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }

    public static boolean checkContext(Context context) {
        // True when a debugger is attached right now, or when the app is built debuggable.
        return Debug.isDebuggerConnected() || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getContextCount(Context context) {
        // Counts every installed package visible to this app, including this app itself.
        return context.getPackageManager().getInstalledPackages(0).size();
    }

    public static String getSystemSummary() {
        // Example: maker "M", model "X" and SDK 34 give "M_X_34".
        return Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT;
    }

    public static String getContextExtra(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 1080 by 2400 pixels at 440 dpi gives "1080x2400_440".
        return metrics.widthPixels + "x" + metrics.heightPixels + "_" + metrics.densityDpi;
    }

    // -1 when the call gave no code.
    public static int getResultCode(SparseArray<Object> result) {
        Object code = result == null ? null : result.get(0);
        return code instanceof Integer ? (Integer) code : -1;
    }

    public static byte[] getResultBytes(SparseArray<Object> result) {
        Object bytes = result == null ? null : result.get(1);
        // Never null. When key 1 is missing or is not bytes, an empty array is returned, so
        // callers test the length.
        return bytes instanceof byte[] ? (byte[]) bytes : new byte[0];
    }

    public static <T> T getResultValue(SparseArray<Object> result, int key, Class<T> type) {
        Object value = result == null ? null : result.get(key);
        // Returns null when the key is missing or holds another type. It never throws
        // ClassCastException.
        return type.isInstance(value) ? type.cast(value) : null;
    }

    // Hex SHA-256 of the text.
    public static String cacheKey(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Always 64 lowercase hex characters; "%02x" keeps the leading zero of each byte.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // SHA-256 and UTF-8 are required on every Java platform, so this is reached only if
            // those are absent.
            throw new IllegalStateException(e);
        }
    }

    // Replaces every target in text; a null text gives "".
    public static String replace(String target, String replacement, String text) {
        return text == null ? "" : text.replace(target, replacement);
    }

    // Throws when data does not hold a whole answer.
    public static Object decode(IdReply card, byte[] data) {
        // Fills and returns the same object that was passed in. Trailing bytes after the answer
        // are ignored.
        card.readFrom(new ByteReader(data));
        return card;
    }
}
