/*
 * Starts the SDK. init checks its inputs, registers a controller, starts SdkCore with the config,
 * and then hands a wrapping callback to AppStatementHelper. The wrapper forwards each of the four
 * statement events to the caller's optional callback. On a result, it first records agreement and
 * lets SdkCore continue with the agreed value, and only then tells the caller. State shared here
 * is the static AppStatementHelper.statementAgreed flag and the controller passed to
 * ControllerManager.setController. Guarded calls run only when base.BuildFlags.enabled is true.
 */
package com.to.tosdk;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.Code888;
import com.to.tosdk.controller.ControllerManager;
import com.to.tosdk.statement.AppStatementHelper;
import com.to.tosdk.statement.Callback;

import app.device.Logger;
import base.common.util.time.LocationUtils;

public class SdkInit {

    /**
     * Stops at the first failed check, in the order application, config, appKey. Each failure logs
     * an error under tag ToSdk and returns without calling callback; callback itself may be null.
     */
    public static void init(Application application, SdkConfig config, Callback callback) {
        if (base.BuildFlags.enabled) {
            Code888.method10();
        }

        if (base.BuildFlags.enabled) {
            com.to.adsdk.platform.loader.LoaderUtils.preload();
            com.sensorsdata.analytics.android.sdk.data.Code888.method4();
        }

        if (application == null) {

            Log.e("ToSdk", "ToSdk init failed application不能为空");

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method35();
                com.to.adsdk.platform.track.TrackUtils.begin();
            }

            return;
        }

        if (config == null) {

            Log.e("ToSdk", "ToSdk init failed config不能为空");

            if (base.BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.util.Code888.method4();
            }

            return;
        }

        // TextUtils.isEmpty is true for both null and "". For example, a Builder-made config with
        // no setAppKey call has a null appKey and stops here.
        boolean emptyAppKey = TextUtils.isEmpty(config.appKey);

        if (base.BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method14();
            com.telnelin.keeplive.receiver.a.f();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method32();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
        }

        if (emptyAppKey) {

            Log.e("ToSdk", "ToSdk init failed appKey不能为空");

            if (base.BuildFlags.enabled) {
                com.telnelin.keeplive.service.a.d();
                com.to.ad.splash.SplashUtils.show();
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method4();
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method6();
            }

            return;
        }

        // A new SdkInitializer is made on every call that passes the checks. It is registered
        // before SdkCore.init and the statement flow run.
        SdkInitializer initializer = new SdkInitializer();

        if (base.BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method1();
        }

        ControllerManager.setController(initializer);

        if (base.BuildFlags.enabled) {
            com.to.adsdk.format.stream.StreamAdUtils.open();
            com.to.adsdk.event.EventUtils.post();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method10();
        }

        // Runs before the statement step. SdkCore.handleNext is called later, and only from the
        // wrapper's onResult.
        SdkCore.init(application, config);

        if (base.BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.method6();
        }

        // Anonymous wrapper that captures application, config and callback. Its instance
        // initializer runs its guarded calls once, when the wrapper is created.
        Callback statementCallback = new Callback() {

            {

                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method27();
                    Code888.method4();
                    com.sensorsdata.analytics.android.sdk.util.Code888.method2();
                    com.to.adsdk.format.media.MediaAdUtils.play();
                }
                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.util.Code888.method10();
                    com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
                    base.common.foundation.lifecycle.LifecycleUtils.attach();
                    com.to.ad.splash.SplashUtils.close();
                }
                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method3();
                    com.to.adsdk.format.interstitial.InterstitialAdUtils.show();
                    com.to.adsdk.format.interstitial.InterstitialAdUtils.dismiss();
                }

            }

            // onStart, onStop and onFinish follow one pattern: guarded calls first, then a forward
            // to callback only when it is non-null.
            @Override
            public void onStart() {

                if (base.BuildFlags.enabled) {
                    base.common.foundation.job.control.JobControl.cancel();
                }

                if (base.BuildFlags.enabled) {
                    com.to.adsdk.view.AdViewUtils.show();
                    com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
                    com.sensorsdata.analytics.android.sdk.network.Code888.method12();
                    com.sensorsdata.analytics.android.sdk.visual.view.Code888.method44();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method29();
                }

                if (callback != null) {

                    callback.onStart();

                    if (base.BuildFlags.enabled) {
                        com.sensorsdata.analytics.android.sdk.exceptions.Code888.method8();
                    }
                }
            }

            @Override
            public void onStop() {

                if (base.BuildFlags.enabled) {
                    base.core.kit.extra.ExtraUtils.apply();
                    com.sensorsdata.analytics.android.sdk.internal.api.Code888.method9();
                }

                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.visual.view.Code888.method38();
                    com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method31();
                    com.telnelin.keeplive.service.a.g();
                    com.to.adsdk.adwrap.nativead.render.view.NativeRenderViewUtils.inflate();
                }

                if (callback != null) {

                    callback.onStop();

                    if (base.BuildFlags.enabled) {
                        com.sensorsdata.analytics.android.sdk.autotrack.Code888.method1();
                        com.to.adsdk.format.interstitial.InterstitialAdUtils.dismiss();
                        com.to.adsdk.platform.loader.LoaderUtils.clear();
                        com.to.adsdk.platform.cache.CacheUtils.evict();
                        com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
                    }
                }
            }

            @Override
            public void onFinish() {

                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.listPackagesAndAtan();
                }

                if (base.BuildFlags.enabled) {
                    com.to.adsdk.platform.render.RenderUtils.draw();
                    com.sensorsdata.analytics.android.sdk.visual.property.Code888.method33();
                }

                if (callback != null) {

                    callback.onFinish();

                    if (base.BuildFlags.enabled) {
                        com.to.adsdk.platform.config.ConfigUtils.parse();
                        com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method26();
                        com.to.adsdk.view.AdViewUtils.attach();
                    }
                }
            }

            // Steps run in a fixed order. statementAgreed is set, SdkCore.handleNext runs with the
            // same agreed value, and only then is callback told, so the caller sees the result
            // after the core has handled it.
            @Override
            public void onResult(boolean agreed) {

                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.util.Code888.method19();
                    com.to.adsdk.platform.track.TrackUtils.mark();
                    com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method41();
                    com.to.adsdk.format.popup.PopupAdUtils.show();
                    com.sensorsdata.analytics.android.sdk.remote.Code888.method10();
                }

                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.listener.Code888.method9();
                    com.sensorsdata.analytics.android.sdk.listener.Code888.method4();
                    com.to.adsdk.platform.track.TrackUtils.end();
                    com.to.adsdk.format.media.MediaAdUtils.stop();
                    base.common.foundation.lifecycle.LifecycleUtils.detach();
                }

                // Set to true whatever agreed holds, and before handleNext runs.
                AppStatementHelper.statementAgreed = true;

                SdkCore.handleNext(application, config, agreed);

                if (base.BuildFlags.enabled) {
                    com.to.adsdk.platform.render.RenderUtils.measure();
                    com.sensorsdata.analytics.android.sdk.network.Code888.method2();
                    com.to.adsdk.platform.report.ReportUtils.send();
                }

                // The null check is repeated here because the caller may omit callback; the core
                // step above has already run either way.
                if (callback != null) {

                    callback.onResult(agreed);

                    if (base.BuildFlags.enabled) {
                        com.to.adsdk.platform.track.TrackUtils.flush();
                        com.to.adsdk.platform.cache.CacheUtils.trim();
                    }
                }

                // The result is only passed to the debug log below and changes no flow.
                boolean in24Hours = LocationUtils.isWithin24Hours();

                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.visual.Code888.method6();
                    com.telnelin.keeplive.daemon.a.q();
                    com.sensorsdata.analytics.android.sdk.autotrack.Code888.method29();
                    com.sensorsdata.analytics.android.sdk.deeplink.Code888.method24();
                    base.common.foundation.FoundationUtils.start();
                }

                if (base.BuildFlags.enabled) {
                    com.to.adsdk.platform.render.feed.FeedRenderUtils.bind();
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method36();
                    com.sensorsdata.analytics.android.sdk.exceptions.Code888.method4();
                    com.to.adsdk.platform.track.TrackUtils.reset();
                    com.to.adsdk.view.AdViewUtils.hide();
                }

                Logger.d("ToSdk", "isIn24Hours", in24Hours);

                if (base.BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method3();
                }

            }
        };

        if (base.BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method19();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.disableCompilerAndFormat();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method7();
            com.lib.sensors.Code888.method8();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method43();
        }

        // Last step of a successful init. In this file, SdkCore.handleNext and the caller's
        // callback are reached only through the wrapper handed over here.
        AppStatementHelper.init(application, config, statementCallback);

        if (base.BuildFlags.enabled) {
            com.to.adsdk.platform.config.ConfigUtils.merge();
        }
    }
}
