/*
 * Adapts the GDT action-reporting SDK to the SdkListener callbacks through BaseAction, reading
 * userActionSetId, appSecretKey and channel from the SplashConfig host. init has to succeed first:
 * it calls GDTAction.init, sets the inherited initialized flag and reports the outcome through
 * postResult. Each event callback checks that flag and logs "not init" and returns when it is
 * false; otherwise it sends one report to the SDK. When an SDK class is absent at runtime, a
 * NoClassDefFoundError is thrown, and every SDK call site catches and logs it. Blocks guarded by
 * BuildFlags.enabled call static helpers whose results nothing here reads.
 */
package app.activation;

import android.app.Application;
import android.text.TextUtils;

import app.BuildFlags;
import app.device.Logger;
import app.base.sdk.splash.SplashConfig;
import app.lifecycle.ActivityTracker;

import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;
import com.sensorsdata.analytics.android.sdk.aop.push.Code888;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields of its own; the initialized flag and host it relies on come from BaseAction.
 */
public final class GdtActionAdapter extends BaseAction {

  /**
   * Hands host to BaseAction, where the later methods read it; no GDT SDK call happens before
   * init.
   */
  public GdtActionAdapter(SplashConfig host) {
    super(host);
    if (BuildFlags.enabled) {
      com.to.adsdk.core.stats.AdStatsHelper.count();
      com.to.adsdk.core.starter.AdSdkStarter.start();
      com.to.adsdk.loader.crash.AdCrashHelper.record();
      com.to.adsdk.AdUtils.prepare();
      com.to.adsdk.loader.timer.AdTimerHelper.tick();
    }
    if (BuildFlags.enabled) {
      Code888.method15();
      com.sensorsdata.analytics.android.sdk.visual.Code888.method2();
      com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method22();
      com.to.adsdk.loader.event.AdEventHelper.dispatch();
      com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.randomUuid();
    }
    if (BuildFlags.enabled) {
      com.to.adsdk.core.feed.config.AdConfigLoader.load();
      app.ads.consent.AdSdkHelper.prepare();
      com.to.adsdk.view.AdView.measure();
      com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method1();
    }
  }

  /**
   * Starts the SDK only while initialized is false. It reports postResult(true, "") on success, or
   * postResult(false, reason) when a credential is empty or an SDK class is missing.
   */
  @Override
  public void init(boolean crash) {
    if (BuildFlags.enabled) {
      com.to.adsdk.AdUtils.prepare();
      app.ads.consent.store.ConsentStore.load();
      com.telnelin.keeplive.activity.a.c();
      com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method43();
    }
    if (BuildFlags.enabled) {
      com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method7();
      com.sensorsdata.analytics.android.sdk.visual.property.Code888.method3();
      com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method25();
      com.sensorsdata.analytics.android.sdk.encrypt.Code888.method4();
      com.to.adsdk.core.analytics.AnalyticsHelper.track();
    }
    // A repeat call after a successful init only logs that it is already initialised and returns,
    // without calling postResult again.
    if (initialized) {
      Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "已经初始化!");
      if (BuildFlags.enabled) {
        com.telnelin.keeplive.service.a.b();
        com.to.adsdk.loader.SystemChecks.verify();
      }
      return;
    }
    // TextUtils.isEmpty treats null and "" alike, so an unset credential and a blank one fail in
    // the same way.
    boolean isEmptyId = TextUtils.isEmpty(host.userActionSetId);
    if (BuildFlags.enabled) {
      com.sensorsdata.analytics.android.sdk.visual.model.Code888.method30();
      com.sensorsdata.analytics.android.sdk.exceptions.Code888.method38();
      com.sensorsdata.analytics.android.sdk.visual.util.Code888.parseUuidAndYield();
      com.to.adsdk.view.AdView.bind();
    }
    // The nested checks fall through to the shared failure at the end rather than returning. For
    // example, with userActionSetId "123" and appSecretKey null, the inner test fails, and control
    // reaches the empty-credential log and postResult(false, ...).
    if (!isEmptyId) {
      boolean isEmptySecretKey = TextUtils.isEmpty(host.appSecretKey);
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.internal.api.Code888.method2();
        com.to.adsdk.env.EnvHelper.probe();
        com.sensorsdata.analytics.android.sdk.visual.property.Code888.method7();
        com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method13();
        com.sensorsdata.analytics.android.sdk.data.Code888.method12();
      }
      if (!isEmptySecretKey) {
        // Only NoClassDefFoundError is caught. Any other exception from GDTAction.init propagates
        // to the caller with initialized still false and no result posted.
        try {
          Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "初始化广点通回传SDK Begin");
          if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.to.adsdk.core.stats.AdStatsHelper.report();
            com.lib.sensors.Code888.method24();
            com.to.adsdk.core.feed.config.AdConfigLoader.apply();
          }
          // The context handed to GDTAction.init comes from ActivityTracker, not from host.
          Application application = ActivityTracker.getApplication();
          if (BuildFlags.enabled) {
            com.to.adsdk.loader.crash.AdCrashHelper.flush();
            com.to.adsdk.view.AdView.refresh();
            com.sensorsdata.analytics.android.sdk.data.Code888.method37();
            com.leon.channel.helper.Code888.method5();
          }
          // Passes host.channel along with the two credentials; channel is not checked for
          // emptiness.
          GDTAction.init(application, host.userActionSetId, host.appSecretKey, host.channel);
          if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method7();
            app.ads.consent.store.ConsentStore.save();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method42();
            com.to.adsdk.loader.network.AdNetworkHelper.ping();
          }
          Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "初始化广点通回传SDK End");
          if (BuildFlags.enabled) {
            app.boot.launch.process.ProcessUtils.check();
            com.to.adsdk.loader.SystemChecks.checkAll();
          }
        } catch (NoClassDefFoundError error) {
          error.printStackTrace();
          if (BuildFlags.enabled) {
            com.to.adsdk.view.AdView.invalidate();
            app.boot.launch.process.ProcessUtils.sync();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method12();
            com.sensorsdata.analytics.android.sdk.util.Code888.method14();
            com.sensorsdata.analytics.android.sdk.network.Code888.method4();
          }
          String message = error.getMessage();
          if (BuildFlags.enabled) {
            com.to.adsdk.core.stats.AdStatsHelper.flush();
            app.ads.consent.AdSdkHelper.update();
          }
          Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", message);
          if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.uuidAddExactCalendar();
          }
          postResult(false, "NoClassDefFoundError，请检查[GDTActionSDK.min.x.x.x.aar]资源文件是否缺失");
          if (BuildFlags.enabled) {
            com.to.adsdk.env.EnvHelper.update();
            app.boot.launch.process.ProcessUtils.refresh();
            com.to.adsdk.loader.SystemChecks.checkState();
          }
          return;
        }
        // initialized is set before postResult(true, ""), so anything postResult triggers already
        // finds the adapter initialised.
        initialized = true;
        postResult(true, "");
        if (BuildFlags.enabled) {
          com.sensorsdata.analytics.android.sdk.dialog.Code888.method3();
          com.leon.channel.helper.Code888.method1();
          com.to.adsdk.AdUtils.sync();
        }
        return;
      }
    }
    // Reached whenever either credential is empty. The same message, saying the id or key is
    // empty, is both logged and posted with false.
    Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "广点通userActionSetId或appSecretKey为空!");
    if (BuildFlags.enabled) {
      com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method44();
      com.sensorsdata.analytics.android.sdk.remote.Code888.method3();
      com.to.adsdk.env.EnvHelper.reset();
    }
    postResult(false, "广点通userActionSetId或appSecretKey为空!");
    if (BuildFlags.enabled) {
      com.sensorsdata.analytics.android.sdk.deeplink.Code888.method3();
      com.to.adsdk.adwrap.nativead.render.view.ViewHelperUtils.measure();
      Code888.method13();
    }
  }

  /**
   * Reports a registration once init has succeeded; unlike init, it posts no result.
   */
  @Override
  public void onEventRegister() {
    if (BuildFlags.enabled) {
      com.sensorsdata.analytics.android.sdk.visual.property.Code888.method1();
    }
    if (BuildFlags.enabled) {
      com.sensorsdata.analytics.android.sdk.listener.Code888.method2();
      com.sensorsdata.analytics.android.sdk.visual.Code888.method15();
      com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method27();
      com.sensorsdata.analytics.android.sdk.visual.property.Code888.method8();
    }
    if (!initialized) {
      Logger.warn("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "not init");
      if (BuildFlags.enabled) {
        Code888.method8();
      }
      return;
    }
    try {
      Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "onEventRegister");
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.visual.property.Code888.method35();
        com.sensorsdata.analytics.android.sdk.visual.view.Code888.method12();
        com.to.adsdk.core.feed.FeedHelper.prepare();
      }
      // Both arguments are literals, so every call reports the same registration method "wechat"
      // with a true flag.
      ActionUtils.onRegister("wechat", true);
      if (BuildFlags.enabled) {
        com.to.adsdk.loader.timer.AdTimerHelper.start();
        com.to.ad.splash.SplashAdHelper.warmUp();
      }
    } catch (NoClassDefFoundError error) {
      error.printStackTrace();
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.deeplink.Code888.method4();
        com.sensorsdata.analytics.android.sdk.listener.Code888.method5();
        com.sensorsdata.analytics.android.sdk.visual.Code888.method23();
      }
      String message = error.getMessage();
      if (BuildFlags.enabled) {
        com.to.adsdk.AdUtils.refresh();
      }
      Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", message);
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.internal.api.Code888.method4();
        Code888.method8();
        com.to.adsdk.host.HostHelper.query();
        com.lib.sensors.Code888.method29();
        com.sensorsdata.analytics.android.sdk.network.Code888.method10();
      }
    }
  }

  /**
   * Reports START_APP with audience_type 1 once init has succeeded. onEventActive sends the same
   * action name with audience_type 0, so that field alone tells the two reports apart.
   */
  @Override
  public void onEventStartApp() {
    if (BuildFlags.enabled) {
      com.to.adsdk.core.feed.kit.FeedKitHelper.setup();
    }
    if (BuildFlags.enabled) {
      com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method38();
      com.to.adsdk.loader.timer.AdTimerHelper.stop();
      com.to.adsdk.core.analytics.AnalyticsHelper.mark();
    }
    if (!initialized) {
      Logger.warn("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "not init");
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.dialog.Code888.method11();
        com.telnelin.keeplive.daemon.a.G();
      }
      return;
    }
    try {
      Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "onEventStartApp");
      if (BuildFlags.enabled) {
        com.to.adsdk.host.HostHelper.notifyHost();
        com.to.adsdk.adwrap.nativead.render.view.ViewHelperUtils.layout();
        com.sensorsdata.analytics.android.sdk.visual.property.Code888.method23();
        com.to.adsdk.AdUtils.check();
        com.sensorsdata.analytics.android.sdk.internal.api.Code888.method3();
      }
      // A fresh JSONObject per call holds only audience_type, so no property carries over between
      // reports.
      JSONObject jsonObject = new JSONObject();
      if (BuildFlags.enabled) {
        com.to.adsdk.env.EnvHelper.check();
        com.sensorsdata.analytics.android.sdk.encrypt.Code888.method20();
      }
      jsonObject.put("audience_type", 1);
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.deeplink.Code888.method23();
        com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method15();
        com.to.adsdk.host.HostHelper.finish();
      }
      GDTAction.logAction("START_APP", jsonObject);
      if (BuildFlags.enabled) {
        com.to.adsdk.core.feed.kit.FeedKitHelper.fetch();
        com.sensorsdata.analytics.android.sdk.exceptions.Code888.method39();
        com.to.adsdk.AdUtils.update();
        com.to.adsdk.loader.SystemChecks.checkConfig();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method30();
        com.sensorsdata.analytics.android.sdk.dialog.Code888.method7();
      }
    } catch (NoClassDefFoundError error) {
      error.printStackTrace();
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.network.Code888.method4();
        com.sensorsdata.analytics.android.sdk.listener.Code888.method10();
        com.sensorsdata.analytics.android.sdk.visual.util.Code888.clearCalendarParseDateHash();
        app.boot.launch.AppLauncher.launch();
        com.telnelin.keeplive.service.a.b();
      }
      String message = error.getMessage();
      if (BuildFlags.enabled) {
        app.boot.launch.AppLauncher.finish();
        com.to.adsdk.loader.lifecycle.LifecycleHelper.notifyState();
        com.sensorsdata.analytics.android.sdk.encrypt.Code888.method15();
      }
      Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", message);
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.autotrack.Code888.method7();
        app.boot.launch.AppLauncher.finish();
        com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method3();
        com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method23();
      }
    }
  }

  /**
   * Logs START_APP with audience_type 0. It is skipped with a warning when init has not succeeded.
   */
  @Override
  public void onEventActive() {
    if (BuildFlags.enabled) {
      com.to.adsdk.core.display.AdDisplayHelper.show();
      com.telnelin.keeplive.receiver.a.f();
      com.sensorsdata.analytics.android.sdk.network.Code888.method2();
    }
    if (BuildFlags.enabled) {
      com.to.adsdk.loader.permission.AdPermissionHelper.check();
      com.to.adsdk.core.feed.kit.FeedKitHelper.handle();
    }
    // When init failed because of a missing SDK class, initialized is false, so this guard returns
    // before any SDK class is touched.
    if (!initialized) {
      Logger.warn("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "not init");
      return;
    }
    try {
      Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", "onEventActive");
      if (BuildFlags.enabled) {
        com.to.ad.splash.SplashAdHelper.preload();
        com.to.adsdk.core.feed.FeedHelper.refresh();
        com.to.adsdk.core.cache.AdCacheHelper.load();
        com.sensorsdata.analytics.android.sdk.deeplink.Code888.method9();
        com.to.adsdk.loader.timer.AdTimerHelper.reset();
      }
      JSONObject jsonObject = new JSONObject();
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        com.sensorsdata.analytics.android.sdk.data.Code888.method38();
        com.sensorsdata.analytics.android.sdk.autotrack.Code888.method5();
      }
      jsonObject.put("audience_type", 0);
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.remote.Code888.method14();
        com.sensorsdata.analytics.android.sdk.visual.property.Code888.method16();
        com.to.adsdk.core.feed.FeedHelper.update();
        com.sensorsdata.analytics.android.sdk.autotrack.Code888.method10();
        com.to.adsdk.loader.lifecycle.LifecycleHelper.bind();
      }
      GDTAction.logAction("START_APP", jsonObject);
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.visual.view.Code888.method29();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      if (BuildFlags.enabled) {
        com.telnelin.keeplive.service.a.e();
        com.sensorsdata.analytics.android.sdk.remote.Code888.method6();
        com.to.adsdk.core.cache.AdCacheHelper.clear();
      }
    } catch (NoClassDefFoundError error) {
      error.printStackTrace();
      if (BuildFlags.enabled) {
        com.to.adsdk.AdUtils.reset();
      }
      // getMessage may return null, and it is passed to Logger.info as it is.
      String message = error.getMessage();
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method10();
        com.sensorsdata.analytics.android.sdk.visual.property.Code888.method34();
      }
      Logger.info("ToSdk", "TO_ACTION", "ACTION_SDK_GDT", message);
      if (BuildFlags.enabled) {
        com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.addExactProbe();
        com.telnelin.keeplive.receiver.a.e();
        app.boot.launch.AppLauncher.launch();
        com.to.adsdk.view.AdView.clear();
        app.ads.consent.AdSdkHelper.check();
      }
    }
  }
}
