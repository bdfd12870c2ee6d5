/*
 * Holds a version as three public int parts, built through a constructor chain in which each
 * shorter constructor hands -1 to a longer one for any missing part. Every constructor body also
 * runs groups of static calls gated by app.Flags.enabled, and the innermost constructor's groups
 * run first.
 */
package com.to.tosdk.version;

import com.sensorsdata.analytics.android.sdk.data.Code888;
import com.to.adsdk.format.common.CommonHelper;

/**
 * Three-part version number; parts that are not given are -1.
 */
public class Version {
    /**
     * Public and mutable, so callers can change parts after construction; the constructors put -1
     * in any part not given.
     */
    public int major;
    public int minor;
    public int patch;

    /**
     * Sets only the minor part: new Version(5) goes through this(-1, 5) and then this(-1, 5, -1),
     * giving major -1, minor 5, patch -1. Its gated calls run after those of the two-argument
     * body.
     */
    public Version(int minor) {
        this(-1, minor);
        if (app.Flags.enabled) {
            CommonHelper.prepare();
            Code888.method22();
            com.to.adsdk.loader.base.LoaderState.update();
        }
        if (app.Flags.enabled) {
            com.to.adsdk.interstitial.AdReporter.report();
            com.sensorsdata.analytics.android.sdk.network.Code888.method10();
            app.ads.consent.AdSdkHelper.check();
        }
        if (app.Flags.enabled) {
            com.leon.channel.helper.Code888.method1();
            com.to.adsdk.format.shared.SharedHelper.reset();
            com.to.adsdk.format.shared.SharedHelper.refresh();
            com.to.adsdk.format.feed.SystemProbe.querySocketOptions();
        }
    }

    /**
     * Patch is left at -1 by the three-argument constructor, whose body finishes before this
     * body's gated calls run.
     */
    public Version(int major, int minor) {
        this(major, minor, -1);
        if (app.Flags.enabled) {
            com.sensorsdata.analytics.android.sdk.util.Code888.method19();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method31();
            com.to.adsdk.view.ViewHelper.update();
            com.to.adsdk.diagnostics.SystemProbe.probeConsole();
        }
        if (app.Flags.enabled) {
            com.to.adsdk.format.base.BaseHelper.sync();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method1();
            com.telnelin.keeplive.service.a.g();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method9();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method34();
        }
        if (app.Flags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method12();
            com.to.adsdk.loader.timer.AdTimerHelper.schedule();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method3();
        }
    }

    public Version(int major, int minor, int patch) {
        // These gated calls run before the assignments below, so while they run the fields still
        // hold their default of 0.
        if (app.Flags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method24();
        }
        if (app.Flags.enabled) {
            com.to.adsdk.loader.crash.AdCrashHelper.capture();
            com.to.adsdk.AdUtils.calendarFuse();
            com.to.adsdk.diagnostics.SystemProbe.probeFuse();
        }
        if (app.Flags.enabled) {
            com.to.adsdk.format.feed.SystemProbe.disableWarningAndCompute();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method25();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method23();
        }
        // Every other constructor reaches this point through this(...), so these assignments set
        // the parts on every path.
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

}
