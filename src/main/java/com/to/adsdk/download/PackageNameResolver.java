/*
 * Finds the application package name declared inside an APK file on disk, either by a blocking
 * call or by a one-shot background thread that hands the answer to a callback. The async path
 * reuses the blocking lookup, so both return null in the same cases: an empty path, an unreadable
 * archive, or archive info without application data. The class holds no fields, so calls share no
 * state and need no set-up order. Blocks guarded by BuildFlags.enabled run only when that flag is
 * true, and their return values, if any, are never read.
 */
package com.to.adsdk.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.data.adapter.Code888;
import com.to.adsdk.AdUtils;
import app.BuildFlags;
import app.process.SystemCalls;
import noise.stubs.system.process.ProcessUtils;

public class PackageNameResolver {

    /**
     * Receives the resolved package name, or null when it couldn't be found; it may be called on
     * the caller's thread or on a worker thread (see resolveAsync).
     */
    public interface ResultCallback {
        void onResult(String packageName);
    }

    /**
     * Blocks the calling thread while PackageManager parses the archive, so callers on the main
     * thread should prefer resolveAsync.
     */
    public static String getPackageName(Context context, String apkFilePath) {
        if (BuildFlags.enabled) {
            SystemCalls.probeLocaleAndDate();
            Code888.method3();
            com.telnelin.keeplive.receiver.a.f();
        }

        if (BuildFlags.enabled) {
            AdUtils.maxValue();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method17();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method5();
        }

        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method15();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method15();
            com.sensorsdata.analytics.android.sdk.data.Code888.method6();
            com.sensorsdata.analytics.android.sdk.network.Code888.method5();
            com.leon.channel.helper.Code888.method4();
        }

        // TextUtils.isEmpty treats null and "" the same, so both return null before PackageManager
        // is touched.
        if (TextUtils.isEmpty(apkFilePath)) {
            return null;
        }

        // Any Throwable in here, including one from the flag-guarded calls or a null context, ends
        // in null rather than reaching the caller; calls above this try are not covered.
        try {
            PackageManager packageManager = context.getPackageManager();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method8();
                com.leon.channel.helper.Code888.method5();
                Code888.method30();
                com.telnelin.keeplive.receiver.a.i();
                com.sensorsdata.analytics.android.sdk.Code888.method1();
            }

            // getPackageArchiveInfo reads the manifest of an APK that need not be installed; only
            // applicationInfo.packageName is used from the result. For example, a readable APK
            // gives its manifest package, while a non-APK file makes this return null and the
            // method return null.
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method12();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method13();
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method5();
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method1();
            }

            // Both checks are needed because parsing can succeed yet leave applicationInfo unset.
            if (archiveInfo != null && archiveInfo.applicationInfo != null) {
                return archiveInfo.applicationInfo.packageName;
            }
        } catch (Throwable t) {
            // unreadable archive: fall through to null
        }

        return null;
    }

    /**
     * Starts one new Thread per call with no pool, timeout or cancel; a null callback still runs
     * the lookup and drops the result.
     */
    public static void resolveAsync(Context context, String apkFilePath, ResultCallback callback) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method10();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method4();
        }

        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method17();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method17();
            Code888.method30();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method18();
        }

        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method25();
            com.telnelin.keeplive.receiver.a.j();
            com.sensorsdata.analytics.android.sdk.data.Code888.method9();
        }

        // For an empty path the callback runs synchronously on the caller's thread with null and
        // no thread is started, so callers must not assume the callback always comes later.
        if (TextUtils.isEmpty(apkFilePath)) {
            if (callback != null) {
                callback.onResult(null);
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.visual.util.Code888.floorModOnly();
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method38();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method12();
                    com.sensorsdata.analytics.android.sdk.visual.model.Code888.method18();
                }
            }

            return;
        }

        // The task captures context, apkFilePath and callback from this call; its instance
        // initializer runs here on the caller's thread when the task is built, not inside run.
        Runnable task = new Runnable() {
            {
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.probeThreadAndLocale();
                }
                if (BuildFlags.enabled) {
                    com.telnelin.keeplive.daemon.a.C();
                    com.lib.sensors.Code888.method22();
                    com.sensorsdata.analytics.android.sdk.deeplink.Code888.method8();
                    com.telnelin.keeplive.activity.a.c();
                }
                if (BuildFlags.enabled) {
                    SystemCalls.probeLocaleAndDate();
                    com.leon.channel.helper.Code888.method4();
                    com.sensorsdata.analytics.android.sdk.visual.property.Code888.method16();
                    com.sensorsdata.analytics.android.sdk.listener.Code888.method10();
                }
            }

            @Override
            public void run() {
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.util.Code888.method11();
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method17();
                    com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method31();
                }
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.listener.Code888.method10();
                }
                // The actual lookup happens on the worker thread, so the callback below also runs
                // there; UI updates must be posted back by the callback itself.
                String packageName = getPackageName(context, apkFilePath);
                if (BuildFlags.enabled) {
                    ProcessUtils.probe();
                    com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.probeThreadAndLocale();
                    com.sensorsdata.analytics.android.sdk.network.Code888.method13();
                }
                if (callback != null) {
                    callback.onResult(packageName);
                    if (BuildFlags.enabled) {
                        com.telnelin.keeplive.receiver.a.d();
                    }
                }
            }
        };

        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method6();
            com.telnelin.keeplive.service.a.e();
        }

        // A new Thread inherits the daemon status and priority of the thread calling resolveAsync.
        Thread thread = new Thread(task);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.parseUuidAndYield();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method1();
            com.telnelin.keeplive.service.a.h();
        }
        // start returns at once, so the callback may fire before or after resolveAsync returns;
        // the flag-guarded calls below run concurrently with the task.
        thread.start();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method14();
            com.sensorsdata.analytics.android.sdk.util.Code888.method19();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method28();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method4();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.readEnvAndParseDate();
        }
    }
}
