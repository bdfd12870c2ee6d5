/*
 * Gathers five advertiser text values through chained setters and copies them into a new
 * SaAdvertiserDot when build() is called. Each setter stores one String and returns the same
 * builder. Unlike the ad-event builder, no field is given a starting value, so anything not set is
 * null in the result. Every method first runs calls guarded by BuildFlags.enabled that receive no
 * arguments. Only after them does it write its field or create the result object.
 */
package com.lib.sensors;

import app.BuildFlags;
import core.base.app.process.ProcessUtils;
import core.base.app.state.StateUtils;

public class SaAdvertiserDotBuilder {

    /**
     * Private, so the setters below and build() are the only way values enter or leave the
     * builder.
     */
    private String advertiserName;
    private String advertiserAppName;
    private String advertiserAppPackage;
    private String advertiserAdTitle;
    private String advertiserAdDescribe;

    public SaAdvertiserDotBuilder() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method2();
            com.telnelin.keeplive.daemon.a.a();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method9();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        }
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.receiver.a.b();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method21();
            SensorsStub.prepare();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method7();
        }
    }

    /**
     * Stores the name as given, with null allowed, and returns this for chaining. A second call
     * replaces the first value.
     */
    public SaAdvertiserDotBuilder advertiserName(String advertiserName) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.service.a.c();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method2();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method21();
        }
        this.advertiserName = advertiserName;
        return this;
    }

    /**
     * Stores the advertiser's app name without any check; build() copies it to
     * SaAdvertiserDot.advertiserAppName.
     */
    public SaAdvertiserDotBuilder advertiserAppName(String advertiserAppName) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.daemon.a.H();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method12();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method22();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method17();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method3();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method45();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method39();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method35();
        }
        this.advertiserAppName = advertiserAppName;
        return this;
    }

    /**
     * Accepts any string, because no package-name format is checked. An empty string is kept as it
     * is.
     */
    public SaAdvertiserDotBuilder advertiserAppPackage(String advertiserAppPackage) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.receiver.a.d();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method33();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            StateUtils.dispatch();
            com.leon.channel.helper.Code888.method1();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method38();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
        }
        this.advertiserAppPackage = advertiserAppPackage;
        return this;
    }

    /**
     * Stores the title as given; the last value set before build() is the one copied.
     */
    public SaAdvertiserDotBuilder advertiserAdTitle(String advertiserAdTitle) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.method13();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method25();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method18();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method23();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method20();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.listPackagesAndAtan();
        }
        this.advertiserAdTitle = advertiserAdTitle;
        return this;
    }

    /**
     * Stores the description without any length limit or trimming.
     */
    public SaAdvertiserDotBuilder advertiserAdDescribe(String advertiserAdDescribe) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.formatDateAndLocale();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.resourcePropertiesMax();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.Code888.method22();
        }
        this.advertiserAdDescribe = advertiserAdDescribe;
        return this;
    }

    /**
     * Its fields and constructor are public. Callers can therefore fill one directly without the
     * builder and change its fields after build() returns.
     */
    public static class SaAdvertiserDot {
        public String advertiserName;
        public String advertiserAppName;
        public String advertiserAppPackage;
        public String advertiserAdTitle;
        public String advertiserAdDescribe;

        public SaAdvertiserDot() {
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.dialog.Code888.method6();
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method20();
            }
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.remote.Code888.method15();
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method32();
            }
            if (BuildFlags.enabled) {
                StateUtils.dispatch();
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method7();
                com.telnelin.keeplive.daemon.a.K();
            }
        }
    }

    /**
     * Returns a new SaAdvertiserDot on every call, so setter calls made afterwards do not affect
     * objects already built.
     */
    public SaAdvertiserDot build() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.parseUuidAndAsin();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method21();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method2();
            SensorsStub.flush();
            ProcessUtils.join();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method29();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method25();
        }
        SaAdvertiserDot dot = new SaAdvertiserDot();
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.receiver.a.i();
            com.sensorsdata.analytics.android.sdk.data.Code888.method2();
        }
        // Copies all five fields; a field added to the builder must also be assigned here or it
        // stays null in the result.
        dot.advertiserName = advertiserName;
        dot.advertiserAppName = advertiserAppName;
        dot.advertiserAppPackage = advertiserAppPackage;
        dot.advertiserAdTitle = advertiserAdTitle;
        dot.advertiserAdDescribe = advertiserAdDescribe;

        return dot;
    }
}
