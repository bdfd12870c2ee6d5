package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/**
 * Counts the other installed apps that are debuggable.
 */
public class PackageScanner {

    public static int scan(Context context) {
        int count = 0;
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // Entries with no ApplicationInfo are skipped, and so is this app itself. Only
            // debuggable apps are counted.
            if (info.applicationInfo != null && !info.packageName.equals(context.getPackageName())
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                count++;
            }
        }
        return count;
    }
}
