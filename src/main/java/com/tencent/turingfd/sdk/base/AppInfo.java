package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The host app's package, version name and version code.
 */
public class AppInfo {

    public static String collect(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Example: package "p", version "1.2" and code 7 give "p_1.2_7". If the lookup throws,
            // only the package name is returned.
            return info.packageName + "_" + info.versionName + "_" + info.versionCode;
        } catch (Exception e) {
            return context.getPackageName();
        }
    }
}
