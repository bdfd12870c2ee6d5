/*
 * Holds the settings an app passes to SDK initialisation as public fields, filled either directly
 * or through the nested Builder. The Builder collects values through chained setters, each
 * returning the same Builder. build() then creates a fresh SdkConfig and copies every Builder
 * field into it in one pass, so values set on the Builder after build() do not reach that config.
 * In every constructor and method, calls wrapped in base.BuildFlags.enabled checks run only when
 * that flag is true; the field writes and return values around them run either way.
 */
package com.to.tosdk;

import app.activation.SdkListener;
import com.sensorsdata.analytics.android.sdk.visual.snap.Code888;

/**
 * Fields that are never assigned keep the Java defaults of false, 0 or null. The exceptions are
 * appKey and enabled, which the constructor sets.
 */
public class SdkConfig {

    public boolean testMode;

    public boolean enabled;
    public int type;
    public String appKey;
    public boolean debug;
    public boolean enableReport;

    public String deviceId;

    public String sessionId;
    public String userId;
    public String authToken;
    public String deviceToken;

    public String tag;
    public String extraTag;

    public String region;

    public String appName;
    public String channelName;
    public String packageName;
    public String versionName;

    public String adSlot;

    public boolean cacheEnabled;

    /**
     * build() copies autoRetry, retryCount and timeoutMs from the Builder. The Builder starts
     * autoRetry at true and leaves the two ints at 0, and it has no setters for them.
     */
    public boolean autoRetry;
    public int retryCount;
    public int timeoutMs;

    public String secret;

    public String proxyHost;

    /**
     * build() copies this reference from the Builder's public listener field. The Builder has no
     * setter for it, so callers assign that field directly.
     */
    public SdkListener listener;

    /**
     * Runs both for direct construction and inside Builder.build(), so its guarded calls happen
     * once for every built config as well.
     */
    public SdkConfig() {
        if (base.BuildFlags.enabled) {
            Code888.method1();
            com.to.adsdk.platform.track.TrackUtils.begin();
        }

        if (base.BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method2();
        }

        if (base.BuildFlags.enabled) {
            com.to.adsdk.adwrap.nativead.render.view.NativeRenderViewUtils.recycle();
            com.telnelin.keeplive.receiver.a.e();
            com.telnelin.keeplive.daemon.a.b();
            com.to.adsdk.format.FormatUtils.validate();
            base.core.kit.data.DataUtils.load();
        }

        // These defaults survive only for configs made directly. build() overwrites appKey with
        // the Builder's value, which is null when setAppKey was never called. SdkInit.init rejects
        // both null and "" through TextUtils.isEmpty.
        appKey = "";
        enabled = true;
    }

    /**
     * Mixes private fields, reachable only through setters, with public fields that callers may
     * assign directly before build(). proxyHost and listener are public and have no setter. When a
     * public field also has a setter, such as adSlot, the later write wins.
     */
    public static class Builder {

        private int type;
        public boolean testMode;
        private boolean enabled;

        private String appKey;
        private boolean debug;
        private boolean enableReport;
        private int logLevel;

        private String deviceId;
        private String sessionId;
        public String userId;
        private String authToken;
        public String deviceToken;

        private String tag;
        private String extraTag;

        private String region;

        public String appName;
        public String channelName;
        private String packageName;
        private String versionName;

        public String adSlot;

        private boolean cacheEnabled;

        private float splashTimeout;
        private boolean autoRetry;
        private int retryCount;
        private int timeoutMs;

        private String secret;
        public String proxyHost;

        public SdkListener listener;

        /**
         * Starts enabled and autoRetry at true, logLevel at -1 and splashTimeout at 10000. Every
         * other field starts at the Java default.
         */
        public Builder() {

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method36();
                com.sensorsdata.analytics.android.sdk.Code888.method1();
                com.to.adsdk.platform.report.ReportUtils.queue();
                com.to.adsdk.event.EventUtils.register();
                com.sensorsdata.analytics.android.sdk.data.Code888.method2();
            }

            if (base.BuildFlags.enabled) {
                com.to.adsdk.support.SupportUtils.init();
                com.to.adsdk.support.SupportUtils.shutdown();
                com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.nameUuidAndResource();
            }

            if (base.BuildFlags.enabled) {
                base.core.kit.KitUtils.prepare();
                com.to.adsdk.format.overlay.OverlayAdUtils.show();
                com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.addExactProbe();
                com.to.adsdk.format.stream.StreamAdUtils.close();
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method22();
            }

            this.logLevel = -1;
            this.enabled = true;
            this.splashTimeout = 10000.0F;
            this.autoRetry = true;
        }

        /**
         * Stores the int as given, with no range check; build() copies it to SdkConfig.type.
         */
        public Builder setType(int type) {

            if (base.BuildFlags.enabled) {
                com.to.adsdk.format.media.MediaAdUtils.seek();
                com.sensorsdata.analytics.android.sdk.remote.Code888.method7();
                com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.coshProbe();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method21();
            }

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method10();
            }

            this.type = type;

            return this;
        }

        /**
         * Overwrites the public testMode field, so a direct assignment made earlier is replaced.
         */
        public Builder setTestMode(boolean testMode) {

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.data.Code888.method19();
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method4();
                com.to.adsdk.platform.report.ReportUtils.queue();
                com.to.adsdk.support.SupportUtils.check();
            }

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.Code888.method1();
                com.to.adsdk.platform.report.ReportUtils.retry();
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method7();
            }

            this.testMode = testMode;

            return this;
        }

        /**
         * Does no validation. A null or empty key passes through build() unchanged and is turned
         * away later by SdkInit.init before any controller or core setup happens.
         */
        public Builder setAppKey(String appKey) {

            if (base.BuildFlags.enabled) {
                com.to.adsdk.platform.cache.CacheUtils.put();
            }

            if (base.BuildFlags.enabled) {
                com.to.adsdk.platform.track.TrackUtils.end();
            }

            this.appKey = appKey;

            return this;
        }

        /**
         * Records the flag only; build() copies it to SdkConfig.debug.
         */
        public Builder setDebug(boolean debug) {

            if (base.BuildFlags.enabled) {
                com.to.adsdk.format.overlay.OverlayAdUtils.hide();
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method2();
                com.to.adsdk.view.AdViewUtils.detach();
                com.to.adsdk.format.stream.StreamAdUtils.pause();
                com.to.adsdk.platform.loader.LoaderUtils.load();
            }

            if (base.BuildFlags.enabled) {
                com.to.adsdk.event.EventUtils.register();
            }

            this.debug = debug;

            return this;
        }

        /**
         * Stores slot without checking it; the parameter name differs from the field, so this
         * writes adSlot.
         */
        public Builder setAdSlot(String slot) {

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.exceptions.Code888.method12();
                com.sensorsdata.analytics.android.sdk.listener.Code888.method10();
                com.to.adsdk.platform.render.feed.FeedRenderUtils.unbind();
            }

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method34();
                com.to.adsdk.format.media.MediaAdUtils.mute();
                com.sensorsdata.analytics.android.sdk.visual.util.Code888.acosCommandPackage();
            }

            this.adSlot = slot;

            return this;
        }

        /**
         * Sets two fields in one call: userId, and deviceToken from token. authToken is not
         * written here.
         */
        public Builder setUserCredentials(String userId, String token) {

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method25();
                com.sensorsdata.analytics.android.sdk.exceptions.Code888.method26();
                com.to.adsdk.event.EventUtils.unregister();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method21();
            }

            if (base.BuildFlags.enabled) {
                com.to.adsdk.event.EventUtils.clear();
                com.sensorsdata.analytics.android.sdk.listener.Code888.method7();
                base.common.foundation.FoundationUtils.start();
                com.sensorsdata.analytics.android.sdk.listener.Code888.method6();
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method2();
            }

            this.userId = userId;
            // Example: setUserCredentials("u1", "t1") followed by build() yields a config with
            // userId "u1" and deviceToken "t1", while authToken stays null.
            this.deviceToken = token;

            return this;
        }

        /**
         * Stores appName unchecked; the public field can also be written directly.
         */
        public Builder setAppName(String appName) {

            if (base.BuildFlags.enabled) {
                base.common.foundation.FoundationUtils.stop();
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method21();
                com.sensorsdata.analytics.android.sdk.util.Code888.method18();
                base.core.kit.data.DataUtils.store();
                com.sensorsdata.analytics.android.sdk.visual.Code888.method5();
            }

            if (base.BuildFlags.enabled) {
                com.to.adsdk.format.media.MediaAdUtils.unmute();
                com.to.adsdk.event.EventUtils.dispatch();
                com.sensorsdata.analytics.android.sdk.autotrack.Code888.method19();
                com.sensorsdata.analytics.android.sdk.visual.Code888.method18();
            }

            this.appName = appName;

            return this;
        }

        /**
         * Only the enableReport flag is changed; build() copies it to SdkConfig.enableReport.
         */
        public Builder setEnableReport(boolean enable) {

            if (base.BuildFlags.enabled) {
                com.to.adsdk.format.stream.StreamAdUtils.resume();
                base.core.kit.KitUtils.release();
                com.to.adsdk.platform.render.RenderUtils.layout();
                com.sensorsdata.analytics.android.sdk.listener.Code888.method3();
            }

            if (base.BuildFlags.enabled) {
                com.to.adsdk.AdSdkUtils.ensure();
                com.sensorsdata.analytics.android.sdk.network.Code888.method2();
            }

            this.enableReport = enable;

            return this;
        }

        /**
         * Stores channelName unchecked; build() copies it to SdkConfig.channelName.
         */
        public Builder setChannelName(String channelName) {

            if (base.BuildFlags.enabled) {
                com.to.adsdk.platform.render.banner.BannerRenderUtils.refresh();
                com.leon.channel.helper.Code888.method4();
                com.sensorsdata.analytics.android.sdk.data.Code888.method22();
                com.to.adsdk.platform.loader.LoaderUtils.reload();
            }

            if (base.BuildFlags.enabled) {
                com.to.adsdk.format.list.ListAdUtils.fill();
            }

            this.channelName = channelName;

            return this;
        }

        /**
         * Each call returns a new SdkConfig, so one Builder can produce several configs. Setter
         * calls made afterward affect only configs built later, though all of them share the same
         * listener reference.
         */
        public SdkConfig build() {

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
                com.leon.channel.helper.Code888.method5();
                com.sensorsdata.analytics.android.sdk.network.Code888.method7();
                com.to.adsdk.format.popup.PopupAdUtils.hide();
                com.sensorsdata.analytics.android.sdk.visual.Code888.method13();
            }

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method5();
                com.telnelin.keeplive.daemon.a.G();
                Code888.method2();
            }

            // Construction comes before the copies because the SdkConfig constructor writes appKey
            // and enabled, and those defaults must be overwritten by the Builder's values.
            SdkConfig config = new SdkConfig();

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method18();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method14();
                com.leon.channel.helper.Code888.method3();
            }

            // Each value comes from this Builder. An unset appKey therefore ends as null rather
            // than "", and enabled ends as true because the Builder never changes it from its
            // constructor value.
            config.appKey = this.appKey;
            config.debug = this.debug;
            config.enableReport = this.enableReport;
            config.enabled = this.enabled;

            config.type = this.type;
            config.deviceId = this.deviceId;
            config.sessionId = this.sessionId;
            config.authToken = this.authToken;

            config.region = this.region;
            config.secret = this.secret;

            config.versionName = this.versionName;
            config.packageName = this.packageName;
            config.channelName = this.channelName;
            config.adSlot = this.adSlot;
            config.proxyHost = this.proxyHost;

            config.userId = this.userId;
            config.deviceToken = this.deviceToken;
            config.appName = this.appName;
            config.tag = this.tag;
            config.extraTag = this.extraTag;

            config.autoRetry = this.autoRetry;
            config.retryCount = this.retryCount;
            config.timeoutMs = this.timeoutMs;
            config.cacheEnabled = this.cacheEnabled;

            // listener is copied as a reference, so the config and the Builder point at the same
            // SdkListener object.
            config.testMode = this.testMode;
            config.listener = this.listener;

            return config;
        }
    }
}
