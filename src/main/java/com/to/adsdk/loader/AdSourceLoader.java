/*
 * Chooses and starts an ad loader for each ad format, and builds report events for served ads. A
 * caller gets the shared instance through getInstance, which reads it from the nested holder
 * class, then calls one of the show methods. Each show method builds a loader for a fixed platform
 * from the context, ad info and listener and calls load on it, so the method called picks the
 * platform, not the ad info. buildReportEvent copies ad info fields into a ReportEvent builder.
 * When a served-ad record is given, it then overlays that record's slot id and eCPM, plus a
 * channel id that channelIdOf derives from its source type. Throughout, blocks guarded by
 * BuildFlags.enabled make calls whose results the surrounding logic never reads.
 */
package com.to.adsdk.loader;

import android.content.Context;

import com.lib.sensors.SensorsHelper;
import com.sensorsdata.analytics.android.sdk.exceptions.Code888;
import com.tasdk.api.TAAdInfo;
import com.to.adsdk.AdInfo2;
import com.to.adsdk.AdUtils;
import com.to.adsdk.debug.ConsoleProbe;
import com.to.adsdk.download.SystemProbe;
import com.to.adsdk.loader.base.AdData;
import com.to.adsdk.loader.listener.AdListener;
import com.to.adsdk.loader.source.GdtLoader;
import com.to.adsdk.loader.source.GenericLoader;
import com.to.adsdk.loader.source.KshouLoader;
import com.to.adsdk.loader.source.OtherLoader;
import com.to.adsdk.loader.source.ToutiaoLoader;
import com.to.adsdk.platform.gdt.GdtAdData;
import com.to.adsdk.interstitial.KshouAdData;
import com.to.adsdk.platform.other.OtherAdData;
import com.to.adsdk.platform.toutiao.ToutiaoAdData;
import com.to.adsdk.view.AdView;
import app.BuildFlags;
import app.report.event.ReportEvent;
import app.sys.core.AppLauncher;
import app.process.SystemCalls;
import app.sys.core.util.ProcessUtils;

/**
 * Singleton that picks one ad-source loader per show method. Each show method builds a fresh
 * loader from the given context, ad info and listener and starts it at once; nothing is kept
 * between calls.
 */
public class AdSourceLoader extends  AbstractAdLoader {

    /**
     * Private, so only the holder's static initializer below creates an instance, giving one
     * object per loaded class. super() runs AbstractAdLoader's constructor before anything else
     * here.
     */
    private AdSourceLoader() {
        super();
        // This block and every other BuildFlags.enabled block in the class run only when that flag
        // is true. They return nothing that is used here, so all the loading and report logic
        // lives in the statements between them.
        if (BuildFlags.enabled) {
            Code888.method14();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method18();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method36();
            com.telnelin.keeplive.receiver.a.f();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method5();
            AdView.probeLayout();
            com.telnelin.keeplive.service.a.e();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method8();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method2();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method38();
        }
    }

    /**
     * The holder class is first touched at the return, so the instance is built on the first call
     * that reaches that line. JVM class initialization runs once and is synchronized, so
     * concurrent first calls get the same object without an explicit lock.
     */
    public static AdSourceLoader getInstance() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method7();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            com.telnelin.keeplive.service.a.g();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method2();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method22();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.clearPropertyCommandAcos();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method9();
            AdUtils.disableWarning();
        }
        // Every call returns the same object, while the gated blocks above run on each call, not
        // only the first.
        return InstanceHolder.instance;
    }

    /**
     * Returns nothing and keeps no reference to the loader it builds, so two calls start two
     * independent loads. The context, adInfo and adListener are handed to the loader with no null
     * checks in this method.
     */
    @Override
    public void showSplash(Context context, AdInfo2 adInfo, AdListener adListener) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method15();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.method13();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method15();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method3();
        }
        // showSplash always uses the Toutiao loader, whatever source adInfo names.
        AdData<ToutiaoAdData> data = new ToutiaoLoader(context, adInfo, adListener);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.nextDownAndCloneCalendar();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method10();
        }
        // load runs straight after construction, so the load has started by the time this method
        // returns. Any later outcome is up to ToutiaoLoader, which was given the listener.
        data.load();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method7();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method3();
        }
    }

    /**
     * Same shape as showSplash: construct, then load, with the platform fixed by the method rather
     * than by adInfo. The loader's type argument matches that platform's data class.
     */
    @Override
    public void showInterstitial(Context context, AdInfo2 adInfo, AdListener adListener) {
        if (BuildFlags.enabled) {
            LoaderUtils.printSocketOptions();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method10();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method39();
            ProcessUtils.probeUid();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method45();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method44();
            com.sensorsdata.analytics.android.sdk.network.Code888.method9();
        }
        // showInterstitial always uses the Gdt loader, whatever source adInfo names.
        AdData<GdtAdData> data = new GdtLoader(context, adInfo, adListener);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.data.Code888.method28();
            ProcessUtils.probeThreads();
        }
        // Starts the Gdt load. Because the loader is a local variable, nothing in this class can
        // cancel it or query it afterwards.
        data.load();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method42();
        }
    }

    /**
     * Follows the same construct-then-load order as the other show methods, with KshouLoader as
     * the fixed choice for this format.
     */
    @Override
    public void showRewardVideo(Context context, AdInfo2 adInfo, AdListener adListener) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method8();
            com.telnelin.keeplive.service.a.a();
            com.sensorsdata.analytics.android.sdk.network.Code888.method5();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method35();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method5();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method5();
        }
        // showRewardVideo always uses the Kshou loader, whatever source adInfo names.
        AdData<KshouAdData> data = new KshouLoader(context, adInfo, adListener);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method16();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method17();
            LoaderUtils.clearPropertyFlag();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method37();
        }
        // The load starts here. Calling showRewardVideo again builds a new KshouLoader instead of
        // reusing this one.
        data.load();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method31();
        }
    }

    /**
     * Same construct-then-load pattern, with OtherLoader as the fixed loader for feed ads.
     */
    @Override
    public void showFeed(Context context, AdInfo2 adInfo, AdListener adListener) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method23();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.disableCompilerAndFormat();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method2();
        }
        // showFeed always uses the Other loader, whatever source adInfo names.
        AdData<OtherAdData> data = new OtherLoader(context, adInfo, adListener);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method3();
            com.telnelin.keeplive.activity.a.d();
            LoaderUtils.socketOptionsCalendar();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method44();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
        }
        // Starts the feed load. The listener passed in is the only link the caller keeps to this
        // load.
        data.load();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method4();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method24();
        }
    }

    /**
     * Unlike the other show methods, the loader's type argument here is Object, not a platform
     * data class. Otherwise it follows the same construct-then-load order.
     */
    @Override
    public void showDraw(Context context, AdInfo2 adInfo, AdListener adListener) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method9();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.mathProbeMaxCosh();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method7();
            com.sensorsdata.analytics.android.sdk.network.Code888.method11();
            SystemCalls.probeObjectHash();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method41();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method6();
            com.telnelin.keeplive.receiver.a.a();
            com.telnelin.keeplive.service.a.f();
        }
        // showDraw uses the generic loader, typed as AdData<Object> because it is not tied
        // to one platform's data class.
        AdData<Object> data = new GenericLoader(context, adInfo, adListener);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method23();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method19();
            Code888.method23();
        }
        // Starts the generic load. As in the other show methods, this method ends with no
        // reference to the loader.
        data.load();
        if (BuildFlags.enabled) {
            AdView.probeDisplay();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method11();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method10();
            AdView.probeTheme();
            AdView.probeDrawable();
        }
    }

    // Maps an ad source type to its channel id; null for unknown sources.
    public String channelIdOf(String source) {
        if (BuildFlags.enabled) {
            AdUtils.resourceLookup();
        }
        if (BuildFlags.enabled) {
            SystemCalls.probePackages();
            com.telnelin.keeplive.receiver.a.i();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        }
        // The literal is the receiver of equals, so a null source gives false instead of throwing,
        // and null falls through every check to the final null. Matching is exact and
        // case-sensitive, so "Toutiao" or " gdt" also maps to null.
        boolean isToutiao = "toutiao".equals(source);
        if (BuildFlags.enabled) {
            SystemCalls.probeLocaleAndDate();
            com.sensorsdata.analytics.android.sdk.network.Code888.method6();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method35();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method6();
            SensorsHelper.prepare();
        }
        // The checks run in the order toutiao, gdt, kshou, and the first match returns. For
        // example, source "gdt" fails this test, passes the next one and returns "8" without the
        // kshou check ever running.
        if (isToutiao) {
            return "15";
        }
        // Only reached when source was not "toutiao", so the gdt comparison never runs for a
        // Toutiao source.
        boolean isGdt = "gdt".equals(source);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method3();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method2();
        }
        if (isGdt) {
            return "8";
        }
        // The ids are returned as strings, not numbers, so "kshou" yields the string "28".
        boolean isKshou  = "kshou".equals(source);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method31();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method9();
            SystemCalls.probeClassLoader();
        }
        if (isKshou) {
            return "28";
        }
        // Callers must accept null here. buildReportEvent passes it straight to setChannelId.
        return null;
    }

    /**
     * Builds a report event of type "5" from the ad info. When taAdInfo is non-null, it adds the
     * channel id, slot id and eCPM from the ad that was served. adInfo must not be null, because
     * its getters are called without a check.
     */
    public ReportEvent buildReportEvent(AdInfo2 adInfo, TAAdInfo taAdInfo) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.Code888.method8();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method19();
        }
        if (BuildFlags.enabled) {
            com.leon.channel.helper.Code888.method1();
            AdView.probeAnimation();
        }
        // Each call makes a fresh builder, so events built by separate calls share no state.
        ReportEvent.Builder builder = new ReportEvent.Builder();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.calendarAndThreadCount();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method25();
            AppLauncher.probeLaunch();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method5();
            com.telnelin.keeplive.receiver.a.d();
        }
        // Every event from this method gets type "5", whatever adInfo or taAdInfo contain.
        builder.setType("5");
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method10();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method13();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method14();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method7();
        }
        // The source is copied as-is from adInfo. Unlike the channel id further down, it is not
        // mapped through channelIdOf.
        String source = adInfo.getSource();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method5();
        }
        // The same source string is set on the builder. The source type from taAdInfo, if any,
        // does not replace it; it only drives the channel id.
        builder.setSource(source);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method5();
            SystemProbe.disableCompiler();
        }
        String displayName = adInfo.getDisplayName();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method15();
            com.sensorsdata.analytics.android.sdk.data.Code888.method36();
        }
        // This slot id is provisional. If taAdInfo is non-null, it is overwritten below with
        // taAdInfo's slot id, so the last setAdSlotId call wins.
        builder.setAdSlotId(displayName);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method14();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method9();
        }
        // Copied from adInfo with no check. A null subtitle reaches the builder as null.
        String subtitle = adInfo.getSubtitle();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.yieldPackage();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method12();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
        }
        // The subtitle is set once and nothing later in the method overwrites it.
        builder.setSubtitle(subtitle);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method40();
        }
        // The placement id is kept separately from the ad slot id, so it survives the overwrite
        // below.
        String placementId = adInfo.getPlacementId();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method18();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method29();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method23();
            SystemProbe.hashString();
        }
        // Set once, before the taAdInfo branch, which never touches the placement id.
        builder.setPlacementId(placementId);
        if (BuildFlags.enabled) {
            AdUtils.randomUuidMath();
            ProcessUtils.probeParent();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method27();
            com.leon.channel.helper.Code888.method5();
        }
        // The click url is read from adInfo and passed on unchanged.
        String url = adInfo.getUrl();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.method5();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method4();
            com.sensorsdata.analytics.android.sdk.network.Code888.method3();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method40();
        }
        // Like the other adInfo fields, the url is set whether or not taAdInfo is present.
        builder.setUrl(url);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method37();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method13();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method4();
        }
        // The image url is read from adInfo and passed on unchanged.
        String imageUrl = adInfo.getImageUrl();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method7();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method25();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.calendarAndThreadCount();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method9();
            AdUtils.resourceLookup();
        }
        // This is the last field taken from adInfo. Everything after this line comes from taAdInfo
        // only.
        builder.setImageUrl(imageUrl);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method6();
        }
        // Without taAdInfo, the event keeps adInfo's display name as slot id, and channel id and
        // eCPM are left unset on the builder.
        if (taAdInfo != null) {
            // taAdInfo's getters are reached only inside this null check, so a null taAdInfo is
            // allowed here while a null adInfo is not.
            String sourceType = taAdInfo.getSourceType();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method14();
                SystemProbe.probeYield();
                com.sensorsdata.analytics.android.sdk.autotrack.Code888.method16();
                com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.probeThreadAndLocale();
                com.sensorsdata.analytics.android.sdk.network.Code888.method4();
            }
            // The channel id is derived from the served ad's source type, not from
            // adInfo.getSource(). An unknown type gives a null channel id.
            String channelId = channelIdOf(sourceType);
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
                com.telnelin.keeplive.activity.a.a();
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method2();
                com.telnelin.keeplive.receiver.a.j();
                com.telnelin.keeplive.service.a.b();
            }
            // Worked example: a served ad with source type "kshou", slot id "s1" and eCPM 3.5
            // gives channel id "28", slot id "s1" in place of the display name, and eCPM 3.5. A
            // source type such as "other" sets a null channel id but still sets the slot id and
            // eCPM.
            builder.setChannelId(channelId);
            if (BuildFlags.enabled) {
                Code888.method39();
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method8();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method12();
            }
            // Read after the channel id is set. The order between the two setters does not matter,
            // but this read must come before the overwrite below.
            String slotId = taAdInfo.getAdSlotId();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method37();
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method27();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method6();
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method3();
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            }
            // Replaces the display name set above with the served ad's real slot id.
            builder.setAdSlotId(slotId);
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.data.Code888.method6();
                com.sensorsdata.analytics.android.sdk.visual.util.Code888.floorModOnly();
                ProcessUtils.probePid();
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            }
            // Held in a double and passed to the builder unchanged, with no rounding or unit
            // change here.
            double ecpm = taAdInfo.getEcpm();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
                AdUtils.objectsToString();
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method3();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method8();
            }
            // The eCPM is set only in this branch, so events built without taAdInfo carry no eCPM
            // from this method.
            builder.setEcpm(ecpm);
            if (BuildFlags.enabled) {
                com.leon.channel.helper.Code888.method2();
                com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.disableWarningAndConsole();
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method9();
            }
        }
        // build is called once, after every setter, so the setter order above decides the final
        // slot id.
        ReportEvent event = builder.build();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method25();
            SystemProbe.probeMemory();
            com.leon.channel.helper.Code888.method4();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method18();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.hashAndNonNull();
        }
        // The event is only returned. This method neither sends nor stores it.
        return event;
    }

    // Holds the lazily created singleton.
    static final class InstanceHolder {

        /**
         * Final and assigned once in the static initializer, so every reader after class
         * initialization sees the same fully built object.
         */
        static final AdSourceLoader instance;

        static {
            // These gated blocks run once, during holder initialization, around the constructor
            // call and its own gated blocks.
            if (BuildFlags.enabled) {
                ProcessUtils.probePid();
                com.telnelin.keeplive.activity.a.d();
            }
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.Code888.method19();
                com.sensorsdata.analytics.android.sdk.autotrack.Code888.method10();
                ConsoleProbe.probeConsoleExp();
                com.sensorsdata.analytics.android.sdk.data.Code888.method38();
            }
            // If this constructor throws, class initialization fails. The first access then gets
            // ExceptionInInitializerError, and later getInstance calls get NoClassDefFoundError
            // instead of an instance.
            instance = new AdSourceLoader();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method29();
            }
        }
    }
}
