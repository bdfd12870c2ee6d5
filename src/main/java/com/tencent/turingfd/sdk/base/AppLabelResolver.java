package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Resolves a package name to the app's label; an unknown name is given back as is.
 */
public class AppLabelResolver {

    public static String resolve(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only NameNotFoundException is caught. Other exceptions propagate. The "" + turns the
            // CharSequence label into a String.
            return "" + pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
