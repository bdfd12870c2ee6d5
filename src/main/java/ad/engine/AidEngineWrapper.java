/*
 * Starts the AIDEngine SDK each time initialize is called and gives callers one shared wrapper
 * through a lazily built singleton. getInstance reads InstanceHolder.instance, and the first read
 * runs that holder's static block, which builds the only AidEngineWrapper. initialize first probes
 * the SDK with getSdkVersion. It then builds AIDParams around an AidIdParams and calls
 * AIDEngine.init, and only when init returns 0 does it ask for a UUID with a callback. Blocks
 * guarded by BuildFlags.DEBUG run only when that flag is true and pass no value into the steps
 * around them.
 */
package ad.engine;

import android.content.Context;

import com.sdk.engine.AIDCallBack;
import com.sdk.engine.AIDEngine;
import com.sdk.engine.AIDParams;

import app.BuildFlags;
import app.ads.consent.AdSdkHelper;
import app.background.BackgroundManager;
import app.device.Logger;
import app.process.SystemCalls;
import app.system.ProcessUtils;
import app.util.EnvProbe;

/**
 * Holds no instance state, so the single shared object only gives callers one entry point to
 * initialize.
 */
public class AidEngineWrapper {

    /**
     * Private so that InstanceHolder's static block is the only place an instance is made; its
     * body only runs DEBUG-guarded calls.
     */
    private AidEngineWrapper() {
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method29();
            com.telnelin.keeplive.daemon.a.Q();
            com.to.adsdk.g.e.l.b.f();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method1();
        }
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method6();
        }
        if (BuildFlags.DEBUG) {
            com.telnelin.keeplive.service.a.f();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method5();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.readEnvAndParseDate();
            SystemCalls.probePackages();
            com.to.adsdk.h.b.f();
        }
    }

    /**
     * Needs no locking: the JVM runs InstanceHolder's static initializer once, on first access,
     * and makes other threads wait until it finishes, so every caller gets the same object.
     */
    public static AidEngineWrapper getInstance() {
        if (BuildFlags.DEBUG) {
            com.to.adsdk.g.c.a.G();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method34();
            com.to.adsdk.f.c.j();
            com.to.adsdk.adwrap.nativead.render.view.a.I();
        }
        if (BuildFlags.DEBUG) {
            com.to.adsdk.g.e.l.b.P();
            com.telnelin.keeplive.service.a.f();
            ProcessUtils.cleanup();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.coshProbe();
            com.to.adsdk.f.p.b.b();
        }
        if (BuildFlags.DEBUG) {
            com.to.adsdk.g.f.b.x();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.checkCalendarAndSocketOptions();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method10();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.addExactAtanHoldsLock();
            com.to.adsdk.f.k.b.b();
        }
        if (BuildFlags.DEBUG) {
            com.to.adsdk.f.l.a.p();
        }
        // On the first call this read triggers InstanceHolder's class initialization; later calls
        // just return the stored reference.
        AidEngineWrapper instance = InstanceHolder.instance;
        if (BuildFlags.DEBUG) {
            com.lib.sensors.Code888.method11();
            com.lib.sensors.Code888.method20();
            com.telnelin.keeplive.service.a.a();
            com.to.adsdk.c.A();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method15();
        }
        return instance;
    }


    /**
     * singleton pattern: delay initializing instance
     */
    private static class InstanceHolder {
        /**
         * Final and assigned exactly once, at the end of the static block after construction and
         * the trailing DEBUG steps.
         */
        private static final AidEngineWrapper instance;

        static {
            if (BuildFlags.DEBUG) {
                com.telnelin.keeplive.daemon.a.s();
                com.leon.channel.helper.Code888.method4();
                com.to.adsdk.g.b.b.x();
                com.leon.channel.helper.Code888.method3();
                com.to.adsdk.g.e.k.b.w();
            }
            if (BuildFlags.DEBUG) {
                com.to.adsdk.f.c.f();
                com.to.adsdk.g.d.b.w();
                com.to.adsdk.g.c.a.x();
                AdSdkHelper.bind();
            }
            if (BuildFlags.DEBUG) {
                EnvProbe.probeState();
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method6();
                com.to.adsdk.f.n.b.f();
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method17();
            }
            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.Code888.method1();
                com.sensorsdata.analytics.android.sdk.visual.property.Code888.method32();
                EnvProbe.stackTracesUuid();
                com.to.adsdk.g.g.b.j();
            }
            // If the constructor or any step in this block throws, class initialization fails with
            // ExceptionInInitializerError, and each later getInstance call gets
            // NoClassDefFoundError instead of an instance.
            AidEngineWrapper created = new AidEngineWrapper();
            if (BuildFlags.DEBUG) {
                SystemCalls.probeRuntime();
            }
            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method17();
                com.to.adsdk.g.f.b.d();
            }
            instance = created;
        }
    }

    /**
     * Expects a usable Context, which goes both to AidIdParams and to AIDEngine.init. Nothing here
     * records a previous run, so calling it again repeats the whole init and UUID sequence.
     */
    public void initialize(Context context) {
        if (BuildFlags.DEBUG) {
            com.to.adsdk.f.n.b.d();
        }
        if (BuildFlags.DEBUG) {
            com.to.adsdk.g.d.b.f();
            com.to.adsdk.f.k.b.x();
        }
        try {
            // Works as a presence check. If the SDK classes are absent at runtime, this first
            // reference raises NoClassDefFoundError, caught below, before any SDK object is built.
            String sdkVersion = AIDEngine.getSdkVersion();
            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method7();
                com.sensorsdata.analytics.android.sdk.Code888.method1();
                com.to.adsdk.f.l.a.y();
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method13();
            }
            Logger.debug("AIDSDK", "AIDEngine.getSdkVersion()", sdkVersion);
            if (BuildFlags.DEBUG) {
                com.to.adsdk.e.a.a();
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method18();
                com.to.adsdk.g.g.b.a();
                com.sensorsdata.analytics.android.sdk.dialog.Code888.method2();
            }
        } catch (NoClassDefFoundError e) {
            if (BuildFlags.DEBUG) {
                EnvProbe.yieldPackages();
                com.to.adsdk.g.a.c.i();
            }
            Logger.error("AIDSDK", "AIDEngine NoClassDefFoundError", e.getMessage());
            if (BuildFlags.DEBUG) {
                EnvProbe.stackTracesUuid();
                com.to.adsdk.h.b.a();
                com.sensorsdata.analytics.android.sdk.visual.property.Code888.method31();
            }
            e.printStackTrace();
            if (BuildFlags.DEBUG) {
                BackgroundManager.register();
                com.lib.sensors.Code888.method18();
                com.to.adsdk.f.p.b.m();
            }
            // Returning here keeps the method from reaching AIDParams and AIDEngine.init, which
            // would need the same missing classes.
            return;
        }

        // A fresh AIDParams is built on each call, so no settings carry over between runs.
        AIDParams params = new AIDParams();
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method13();
            com.lib.sensors.Code888.method8();
        }
        // Built from the same Context handed to initialize; the constructor as shown stores
        // nothing from it.
        AidIdParams idParams = new AidIdParams(context);
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method9();
            SystemCalls.touchCalendar();
            ProcessUtils.lookupProcess();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method17();
            com.sensorsdata.analytics.android.sdk.data.Code888.method15();
        }

        // Attached before AIDEngine.init so that the params object passed to init already carries
        // the ID parameters.
        params.setIDParams(idParams);
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.resourceStreamAndHash();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.data.Code888.method1();
            ProcessUtils.checkProcess();
        }

        // The returned int is the only success signal used: it is logged at once and then decides
        // whether a UUID is requested.
        int initCode = AIDEngine.init(context, params);
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method1();
        }
        if (BuildFlags.DEBUG) {
            com.to.adsdk.adwrap.nativead.render.view.a.j();
            com.to.adsdk.adwrap.nativead.render.view.a.e();
        }
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            com.to.adsdk.g.g.b.h();
            com.to.adsdk.g.a.c.k();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method8();
        }
        if (BuildFlags.DEBUG) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.clearPropertyCommandAcos();
            AdSdkHelper.check();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method13();
            com.to.adsdk.f.p.b.m();
        }
        if (BuildFlags.DEBUG) {
            com.to.adsdk.g.e.l.b.i();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method24();
            com.to.adsdk.g.b.b.f();
        }
        Logger.info("AIDSDK", "AIDEngine init: " + initCode);
        if (BuildFlags.DEBUG) {
            com.to.adsdk.f.c.d();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method11();
            com.to.adsdk.g.f.b.z();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method47();
            SystemCalls.probeEnvironment();
        }

        // Zero counts as success. A return of 0 leads to getUUID, while any nonzero code ends the
        // method with only the log line above as a trace.
        if (initCode == 0) {
            // The anonymous subclass overrides no methods. Its instance initializer runs when it
            // is created here, before getUUID receives it.
            AIDCallBack callBack = new AIDCallBack() {
                {
                    if (BuildFlags.DEBUG) {
                        com.sensorsdata.analytics.android.sdk.dialog.Code888.method1();
                        com.sensorsdata.analytics.android.sdk.visual.view.Code888.method40();
                    }
                    if (BuildFlags.DEBUG) {
                        com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method10();
                        com.to.adsdk.h.b.C();
                        com.to.adsdk.f.k.b.c();
                    }
                    if (BuildFlags.DEBUG) {
                        com.to.adsdk.f.n.b.d();
                        com.telnelin.keeplive.service.a.a();
                        com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method16();
                    }
                }
            };

            if (BuildFlags.DEBUG) {
                com.to.adsdk.f.p.b.b();
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method1();
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method18();
            }

            // The int returned here is only logged below and nothing branches on it; after passing
            // the callback, this method does nothing further with it.
            int uuidRet = AIDEngine.getUUID(callBack);

            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.data.Code888.method23();
                BackgroundManager.refresh();
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method6();
                com.telnelin.keeplive.service.a.e();
            }

            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.Code888.method1();
                com.to.adsdk.f.k.b.N();
                ProcessUtils.killOthers();
                com.to.adsdk.c.s();
            }

            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.visual.property.Code888.method3();
                com.to.adsdk.g.b.b.v();
                com.sensorsdata.analytics.android.sdk.remote.Code888.method15();
            }

            if (BuildFlags.DEBUG) {
                com.to.adsdk.g.e.k.b.A();
                com.to.adsdk.f.o.b.v();
                com.to.adsdk.g.b.b.i();
                com.sensorsdata.analytics.android.sdk.visual.util.Code888.hashNull();
            }

            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.exceptions.Code888.method8();
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method26();
                com.to.adsdk.g.g.b.a();
            }

            // Last real step; after it the method ends whatever value uuidRet holds.
            Logger.info("AIDSDK", "getUUIDRet: " + uuidRet);

            if (BuildFlags.DEBUG) {
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method7();
                com.sensorsdata.analytics.android.sdk.visual.property.Code888.method16();
            }
        }
    }
}
