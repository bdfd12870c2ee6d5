package com.telnelin.keeplive.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnelin.keeplive.activity.ActivityMarker;
import com.telnelin.keeplive.service.LocalService;
import com.sensorsdata.analytics.android.sdk.dialog.Code888;

import app.BuildFlags;
import core.live.work.AppLauncher;
import core.live.work.WorkMarker;
import core.live.work.process.ProcessUtils;
import app.process.ProcessChecker;
import app.process.SystemCalls;

/**
 * 静态广播，判断Service是否还活着
 */
public class StaticReceiver extends BroadcastReceiver {

    /**
     * Every step guarded by BuildFlags.enabled runs only when that flag is set. With the flag off,
     * the constructor does nothing beyond the superclass constructor.
     */
    public StaticReceiver() {
        super();
        if (BuildFlags.enabled) {
            Code888.method8();
            com.sensorsdata.analytics.android.sdk.util.Code888.method11();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method7();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method29();
            WorkMarker.markInit();
        }
        if (BuildFlags.enabled) com.sensorsdata.analytics.android.sdk.listener.Code888.method9();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method24();
            com.sensorsdata.analytics.android.sdk.util.Code888.method19();
        }
    }

    /**
     * Looks up LocalService by its fully qualified class name and returns ProcessChecker's answer
     * unchanged. The flag-guarded calls around the lookup do not change the result.
     */
    private boolean isServiceRunning(Context context) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method9();
            DeviceProbe.probeHashMath();
            ProcessUtils.markLookup();
        }
        if (BuildFlags.enabled) com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method5();
        // The class name is computed rather than typed as a literal, so renaming or moving
        // LocalService keeps this check in step.
        String serviceName = LocalService.class.getName();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method47();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method44();
        }
        final boolean result = ProcessChecker.isServiceRunning(context, serviceName);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method6();
            com.leon.channel.helper.Code888.method3();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method39();
        }
        return result;
    }

    /**
     * Revives the app through AppLauncher.launch. onReceive calls this only after the service
     * check has failed.
     */
    public void restartService(Context context) {
        if (BuildFlags.enabled) com.sensorsdata.analytics.android.sdk.visual.util.Code888.isNullPackage();
        if (BuildFlags.enabled) {
            ActivityMarker.markStart();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.addExactCbrtDisable();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            WorkMarker.markRestart();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method41();
        }
        // This is the only step here that runs whether or not BuildFlags.enabled is set.
        AppLauncher.launch(context);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method5();
            com.leon.channel.helper.Code888.method5();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method28();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method7();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method27();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method5();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.hashAndNonNull();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method5();
        }
        if (BuildFlags.enabled) {
            ActivityMarker.markStart();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method5();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method28();
            ActivityMarker.markEnd();
        }

        // The check runs on every broadcast. A restart happens only when this returns false, so a
        // service that is still running is never relaunched from here.
        final boolean alive = isServiceRunning(context);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method26();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method19();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            WorkMarker.markCheck();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.clearCalendarField();
        }
        if (!alive) {
            // The application context is passed on because it outlives the receiver's context,
            // which is only valid during onReceive.
            final Context appContext = context.getApplicationContext();
            if (BuildFlags.enabled) com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method45();
            restartService(appContext);
            if (BuildFlags.enabled) SystemCalls.probePackages();
        }
    }
}
