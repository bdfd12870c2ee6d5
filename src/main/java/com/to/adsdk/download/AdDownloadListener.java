/*
 * Turns one ad's download lifecycle callbacks into tracking requests sent through the ad loader.
 * Start, finish and install each send one request at most per listener instance, guarded by their
 * own boolean flag, while fail, pause and update send none. Finish and install go through
 * resolveAndReportEvent, which can first resolve a package name from the downloaded file
 * asynchronously and store it in a field. reportEvent reads that field as the deep link URL,
 * builds an AdConfig from AdLoader's request builder and hands it to the loader. The three flags
 * and the stored package name are the only state shared between callbacks.
 */
package com.to.adsdk.download;

import android.app.Application;
import android.text.TextUtils;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888;
import com.to.adsdk.AdInfo2;
import com.to.adsdk.AdUtils;
import com.to.adsdk.loader.AbstractAdLoader;
import com.to.adsdk.loader.AdLoader;
import com.to.tosdk.AdConfig;
import app.BuildFlags;
import app.base.launch.AppLauncher;
import app.base.launch.env.EnvUtils;
import app.base.launch.process.ProcessUtils;
import app.lifecycle.ActivityTracker;
import app.device.Logger;

/**
 * One instance belongs to one ad, so its flags and stored package name cover that ad's download
 * only; a new listener starts with every flag false and no package name.
 */
public class AdDownloadListener implements ATAppDownloadListener {
    /**
     * Set to true before the start request is built, so a second onDownloadStart on the same
     * instance sends nothing.
     */
    private boolean startReported;

    /**
     * Set before resolution begins, so a repeated finish callback cannot start a second resolve or
     * report even while the first resolution is still pending.
     */
    private boolean finishReported;

    /**
     * Same rule as finishReported, for the install event.
     */
    private boolean installReported;

    /**
     * Empty until a resolver callback stores a package name. It is sent as the deep link URL of
     * every later request from this listener.
     */
    private String resolvedPackageName;

    /**
     * May be null; reportEvent then sends an empty title but still passes the null adInfo on to
     * buildRequest.
     */
    private AdInfo2 adInfo;

    /**
     * Stores the ad as given, without a null check, so a null adInfo is accepted here.
     */
    public AdDownloadListener(AdInfo2 adInfo) {
        if (BuildFlags.enabled) {
            Code888.method19();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method8();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        }
        if (BuildFlags.enabled) {
            com.leon.channel.helper.Code888.method2();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method5();
            com.telnelin.keeplive.daemon.a.o();
        }
        this.adInfo = adInfo;
    }

    /**
     * Builds and loads one request for an event id. The request carries the ad's title, the
     * current resolved package name as deep link URL and the app name as landing URL.
     */
    private void reportEvent(String eventId, String appName, ATAdInfo atAdInfo) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method47();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method6();
            AdUtils.reset();
            Code888.method15();
            AppLauncher.refresh();
        }
        if (BuildFlags.enabled) {
            EnvUtils.refresh();
        }
        // Starts empty so a null adInfo still gives the builder a non-null title.
        String title = "";
        if (adInfo != null) {
            // getTitle may itself return null; the empty default only covers the case where adInfo
            // is null.
            title = adInfo.getTitle();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.property.Code888.method1();
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            }
        }
        if (BuildFlags.enabled) {
            com.leon.channel.helper.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.parseDateCommandCalendar();
            Code888.method7();
            AppLauncher.check();
        }
        // The builder gets the event id, title and both ad objects here; the deep link and landing
        // URL set below complete it before build.
        AdConfig.Builder builder = AdLoader.getInstance().buildRequest(eventId, title, adInfo, atAdInfo);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.resourceStreamAndHash();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method28();
            com.telnelin.keeplive.service.a.e();
            com.leon.channel.helper.Code888.method1();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method19();
        }
        // Read at call time, so the start event normally goes out without a package name, while
        // finish and install can carry the resolved one.
        builder.setDeepLinkUrl(resolvedPackageName);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
        }
        // The app name from the download callback is sent as the landing URL unchanged, including
        // when it is null or empty.
        builder.setLandingUrl(appName);
        if (BuildFlags.enabled) {
            Code888.method4();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method19();
            Code888.method17();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.nameUuidAndResource();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
        }
        // The loader is fetched again through the same accessor that supplied the builder.
        AbstractAdLoader loader = AdLoader.getInstance();
        if (BuildFlags.enabled) {
            com.lib.sensors.Code888.method24();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method7();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method24();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method14();
        }
        // The config is built only after both URLs are set, because values set on the builder
        // after build would not be part of this request.
        AdConfig config = builder.build();
        if (BuildFlags.enabled) {
            AdUtils.sync();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method11();
        }
        // Loading the config is the step that actually sends the event; every earlier step only
        // prepares it.
        loader.load(config);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method17();
            com.telnelin.keeplive.receiver.a.j();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method41();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.coshProbe();
        }
    }

    /**
     * Reports an event, first resolving the package name from the downloaded file when it is
     * still empty. Used for the finish and install events, which have a file name to resolve from.
     */
    private void resolveAndReportEvent(String eventId, String fileName, String appName, ATAdInfo atAdInfo) {
        if (BuildFlags.enabled) {
            com.lib.sensors.Code888.method22();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method6();
        }
        // TextUtils.isEmpty treats null and "" alike, so a resolver result of either kind counts
        // as unresolved and lets a later event try again.
        boolean packageNameEmpty = TextUtils.isEmpty(resolvedPackageName);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method3();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method4();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method33();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method33();
        }
        // The name is resolved at most once per listener. After a non-empty package name is
        // stored, later events skip resolution and reuse it.
        if (packageNameEmpty) {
            boolean fileNameEmpty = TextUtils.isEmpty(fileName);
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method8();
            }
            // With no package name and no file name there is nothing to resolve from, so the event
            // is reported right away with a null or empty package name.
            if (!fileNameEmpty) {
                // The application object is passed to the resolver as its context; the resolver's
                // work on the file is done with it.
                Application app = ActivityTracker.getApplication();
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.exceptions.Code888.method5();
                    com.sensorsdata.analytics.android.sdk.encrypt.Code888.method29();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method17();
                    com.lib.sensors.Code888.method32();
                }
                // The callback captures this call's eventId, appName and atAdInfo, so the delayed
                // report carries the values of the event that started the resolution, not those of
                // a later one.
                PackageNameResolver.ResultCallback callback = new PackageNameResolver.ResultCallback() {
                    {
                        if (BuildFlags.enabled) {
                            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method29();
                            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method5();
                            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method39();
                        }
                        if (BuildFlags.enabled) {
                            AppLauncher.reset();
                        }
                        if (BuildFlags.enabled) {
                            com.telnelin.keeplive.daemon.a.b();
                        }
                    }

                    @Override
                    public void onResult(String packageName) {
                        if (BuildFlags.enabled) {
                            Code888.method34();
                            com.sensorsdata.analytics.android.sdk.visual.Code888.method22();
                            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
                            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method32();
                        }
                        if (BuildFlags.enabled) {
                            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method1();
                            ProcessUtils.check();
                            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method9();
                            com.sensorsdata.analytics.android.sdk.data.Code888.method14();
                        }
                        // Stores the resolved name before reporting, because reportEvent reads the
                        // resolvedPackageName field rather than a parameter. A null or empty result
                        // is stored as is and the event is still reported once.
                        resolvedPackageName = packageName;
                        if (BuildFlags.enabled) {
                            AdUtils.update();
                            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method20();
                            AdUtils.refresh();
                            com.sensorsdata.analytics.android.sdk.util.Code888.method14();
                            com.leon.channel.helper.Code888.method2();
                        }
                        // Worked case: finish arrives with file name F and no stored name; the
                        // resolver returns P, P is stored, and finish is sent with deep link P. A
                        // later install finds P stored and reports at once with P.
                        reportEvent(eventId, appName, atAdInfo);
                        if (BuildFlags.enabled) {
                            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method15();
                            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method2();
                        }
                    }
                };
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method6();
                    com.sensorsdata.analytics.android.sdk.Code888.method1();
                    AdUtils.prepare();
                    com.sensorsdata.analytics.android.sdk.encrypt.Code888.method32();
                    AdUtils.check();
                }
                // The event is sent only from onResult, so if the resolver never calls back, this
                // event is not reported. If install arrives while finish's resolution is still
                // pending, the field is still empty and install starts its own resolution.
                PackageNameResolver.resolveAsync(app, fileName, callback);
                if (BuildFlags.enabled) {
                    com.telnelin.keeplive.service.a.d();
                    com.sensorsdata.analytics.android.sdk.visual.Code888.method4();
                    com.sensorsdata.analytics.android.sdk.autotrack.Code888.method24();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method6();
                }
                // Returning here stops the direct report below, which would otherwise send the
                // same event a second time without a package name.
                return;
            }
        }
        // Reached when a package name is already stored or when there is no file name to resolve
        // from; the event is then sent synchronously.
        reportEvent(eventId, appName, atAdInfo);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method8();
        }
    }

    @Override
    public void onDownloadFail(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.receiver.a.h();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.nameUuidAndResource();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method19();
        }
    }

    @Override
    public void onDownloadFinish(ATAdInfo atAdInfo, long totalBytes, String fileName, String appName) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method34();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method1();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method13();
            ProcessUtils.refresh();
            ProcessUtils.reset();
        }
        if (!finishReported) {
            finishReported = true;
            // The flag is set before the call, so the guard holds even though the report itself
            // may complete later, from the resolver callback.
            resolveAndReportEvent("9000000045", fileName, appName, atAdInfo);
            if (BuildFlags.enabled) {
                com.telnelin.keeplive.service.a.a();
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method34();
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            }
        }
    }

    @Override
    public void onDownloadPause(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.service.a.a();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method19();
            com.telnelin.keeplive.activity.a.b();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method7();
            EnvUtils.refresh();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method3();
        }
    }

    @Override
    public void onDownloadStart(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.daemon.a.p();
            com.sensorsdata.analytics.android.sdk.util.Code888.method15();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method2();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method9();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.parseUuidAndAsin();
        }
        // Logs the file and app name for every start callback, including repeated ones that send
        // no request.
        Logger.d("ToSdk", "ToATAppDownloadListener", "onDownloadStart", fileName, appName);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.coshAndDisable();
            com.leon.channel.helper.Code888.method5();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method13();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.resourcePropertiesMax();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method15();
        }

        // Start is reported directly, without resolving a name, so its deep link URL is whatever
        // package name is set at that moment, usually none.
        if (!startReported) {
            startReported = true;
            // Passes the app name but not the file name, since this path never resolves a package
            // name.
            reportEvent("9000000044", appName, atAdInfo);
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.data.Code888.method21();
            }
        }
    }

    @Override
    public void onDownloadUpdate(ATAdInfo atAdInfo, long totalBytes, long currBytes, String fileName, String appName) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method11();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method31();
        }
    }

    @Override
    public void onInstalled(ATAdInfo atAdInfo, String fileName, String appName) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method13();
        }
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.activity.a.e();
            com.telnelin.keeplive.daemon.a.m();
            AppLauncher.refresh();
        }
        // Logged on every install callback, before the once-only guard below.
        Logger.d("ToSdk", "ToATAppDownloadListener", "onInstalled", fileName, appName);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method2();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method10();
            com.leon.channel.helper.Code888.method5();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method6();
        }
        // Uses the same resolve path as finish. If finish already stored a package name, install
        // reuses it and does not resolve again.
        if (!installReported) {
            installReported = true;
            // A null or empty fileName here sends install right away, unless finish already stored
            // a package name, in which case install carries that name.
            resolveAndReportEvent("9000000046", fileName, appName, atAdInfo);
            if (BuildFlags.enabled) {
                Code888.method35();
                com.sensorsdata.analytics.android.sdk.visual.util.Code888.floorModOnly();
                com.telnelin.keeplive.activity.a.d();
            }
        }
    }
}
