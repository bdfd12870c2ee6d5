/*
 * Collects the properties of one advertising analytics event through chained setters and turns
 * them into a SaAdDot with build(). Each setter stores one value and returns the same builder, so
 * a chain such as new SaAdDotBuilder().eventName(name).adId(id).build() fills only the fields it
 * names. Each constructor, setter and getter first runs calls guarded by BuildFlags.enabled. Those
 * calls take no arguments and are never handed this builder. The field write comes after them, so
 * if one of them throws, the field keeps its old value. The builder has no synchronization, and
 * fields never set keep Java defaults (null, 0, false), except isSucceed, which starts as true.
 */
package com.lib.sensors;

import app.BuildFlags;
import core.base.app.AppLauncher;
import core.base.app.process.ProcessUtils;
import core.base.app.state.StateUtils;

/**
 * - - - 广告特殊事件需要字段 - - -
 */
public class SaAdDotBuilder {
    /**
     * 事件名称
     */
    String eventName;
    /**
     * 是否成功
     */
    boolean isSucceed;
    /**
     * 广告平台
     */
    String adPlatform;
    /**
     * 广告 ID
     */
    String adId;
    /**
     * 广告请求 ID
     */
    String adTraceId;
    /**
     * 广告第三方 ID
     */
    String adIdThird;
    /**
     * 广告真实 eCPM 数值
     */
    int adPrice;
    /**
     * 广告位置
     */
    int adIndex;
    /**
     * 广告推广计划
     */
    String adPosPlan;
    /**
     * 广告场景名称
     */
    String adPosSceneName;
    /**
     * 激励视频（rv）、开屏广告（ss）、插屏广告（is）、Banner广告（native_template）、原生广告（native_custom）、横幅广告（native_banner）
     */
    String adPosType;
    /**
     * Placement identifier that build() copies unchanged into SaAdDot.posId. No setter checks its
     * format, and it stays null if posId(...) is never called.
     */
    String posId;
    /**
     * 广告供给方返回的报错详情
     */
    String errorDetail;
    /**
     * 广告加载填充成功耗时（单位毫秒）
     */
    long adFillingTime;
    /**
     * 广告包名
     */
    private String adPackageName;
    /**
     * 广告落地页名称
     */
    private String adAppName;
    /**
     * 点击时间戳
     */
    private long clickTime;
    /**
     * 是否正常操作行为进入
     */
    private boolean isNormal;
    /**
     * 广告事件来源
     */
    String adEntrance;

    /**
     * Starts every event as successful. A chain that never calls isSucceed(...) therefore builds a
     * SaAdDot with isSucceed true, while every other field keeps its Java default until its setter
     * runs.
     */
    public SaAdDotBuilder() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method31();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method2();
            com.sensorsdata.analytics.android.sdk.network.Code888.method9();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method22();
            com.telnelin.keeplive.activity.a.f();
        }
        isSucceed = true;
    }

    /**
     * Stores the name that build() later copies to SaAdDot.eventName. Null and empty strings are
     * accepted, so an event built without this call carries a null name.
     */
    public SaAdDotBuilder eventName(String eventName) {
        if (BuildFlags.enabled) {
            SensorsStub.load();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method12();
        }
        if (BuildFlags.enabled) {
            StateUtils.collect();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method8();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method17();
        }
        this.eventName = eventName;
        return this;
    }

    /**
     * Returns whatever eventName(...) last stored, or null if it was never called. Reading it does
     * not change the builder, so it can be checked before build().
     */
    public String getEventName(){
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.acosCommandPackage();
            com.sensorsdata.analytics.android.sdk.data.Code888.method37();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method14();
            com.sensorsdata.analytics.android.sdk.util.Code888.method11();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.util.Code888.method2();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method24();
        }
        return eventName;
    }

    /**
     * Overwrites the true set by the constructor. Passing false here is the only way to mark an
     * event as failed; passing true just restores the default.
     */
    public SaAdDotBuilder isSucceed(boolean isSucceed) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method7();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method8();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method25();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method22();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method32();
            com.sensorsdata.analytics.android.sdk.network.Code888.method12();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method2();
        }
        this.isSucceed = isSucceed;
        return this;
    }

    /**
     * Stores the platform string exactly as given. Later calls replace earlier ones, so the last
     * value before build() is the one copied.
     */
    public SaAdDotBuilder adPlatform(String adPlatform) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.activity.a.d();
            com.sensorsdata.analytics.android.sdk.util.Code888.method5();
            SensorsStub.refresh();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method5();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        }
        if (BuildFlags.enabled) {
            StateUtils.dispatch();
            ProcessUtils.poll();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method5();
        }
        this.adPlatform = adPlatform;
        return this;
    }

    /**
     * Stores the ad identifier as given, with no null or format check. It reaches SaAdDot.adId
     * unchanged.
     */
    public SaAdDotBuilder adId(String adId) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.method21();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            ProcessUtils.attach();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method23();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method27();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method22();
            com.telnelin.keeplive.receiver.a.e();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method29();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method40();
        }
        this.adId = adId;
        return this;
    }


    /**
     * Keeps the request identifier so that build() can copy it. Calling it twice keeps only the
     * second value.
     */
    public SaAdDotBuilder adTraceId(String adTraceId) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method1();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method8();
            com.telnelin.keeplive.daemon.a.i();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.parseUuidAndAsin();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
        }
        this.adTraceId = adTraceId;
        return this;
    }

    /**
     * Stores the third-party identifier alongside adId. The builder never compares or links the
     * two values.
     */
    public SaAdDotBuilder adIdThird(String adIdThird) {
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.service.a.e();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method20();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method5();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method33();
            com.sensorsdata.analytics.android.sdk.util.Code888.method8();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
        }
        this.adIdThird = adIdThird;
        return this;
    }

    /**
     * The price is held as an int, so a fractional value must be converted before this call. If
     * this is never called the price stays 0, which looks the same as a real price of zero.
     */
    public SaAdDotBuilder adPrice(int adPrice) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method27();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method9();
            com.sensorsdata.analytics.android.sdk.network.Code888.method11();
            AppLauncher.enter();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method40();
        }
        this.adPrice = adPrice;
        return this;
    }

    /**
     * Stores the position unchecked, so negative numbers are kept as given. An unset index is 0,
     * the same as an explicit adIndex(0).
     */
    public SaAdDotBuilder adIndex(int adIndex) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.telnelin.keeplive.daemon.a.q();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method35();
            com.telnelin.keeplive.activity.a.c();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.checkNonNullAndCbrt();
        }
        this.adIndex = adIndex;
        return this;
    }

    /**
     * Stores the plan string as given; build() copies it to SaAdDot.adPosPlan.
     */
    public SaAdDotBuilder adPosPlan(String adPosPlan) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method8();
            ProcessUtils.detach();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method25();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method8();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method26();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method19();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method4();
        }
        this.adPosPlan = adPosPlan;
        return this;
    }

    /**
     * Stores the scene name as given, with null allowed. It is copied unchanged into the built
     * event.
     */
    public SaAdDotBuilder adPosSceneName(String adPosSceneName) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method23();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.hashAndNonNull();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
        }
        this.adPosSceneName = adPosSceneName;
        return this;
    }

    /**
     * Expects one of the short type codes listed on the field, but stores any string as given. An
     * unlisted code such as "video" would reach SaAdDot unchanged.
     */
    public SaAdDotBuilder adPosType(String adPosType) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method26();
            com.telnelin.keeplive.receiver.a.h();
            com.sensorsdata.analytics.android.sdk.network.Code888.method7();
        }
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.receiver.a.e();
        }
        this.adPosType = adPosType;
        return this;
    }

    /**
     * Sets the field declared without a comment above. Repeated calls keep only the last id.
     */
    public SaAdDotBuilder posId(String posId) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method5();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method27();
            SensorsStub.check();
        }
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.service.a.a();
            SensorsStub.sync();
        }
        this.posId = posId;
        return this;
    }

    /**
     * Not tied to isSucceed. An event marked successful can still carry error text, and a failed
     * one can be built with errorDetail left null.
     */
    public SaAdDotBuilder errorDetail(String errorDetail) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method5();
            com.sensorsdata.analytics.android.sdk.network.Code888.method5();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method10();
            StateUtils.gather();
        }
        if (BuildFlags.enabled) {
            SensorsStub.clear();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method20();
            com.telnelin.keeplive.service.a.f();
        }
        this.errorDetail = errorDetail;
        return this;
    }

    /**
     * Stores the duration without checking its range, so adFillingTime(-1) reaches SaAdDot as -1.
     * An unset duration is 0.
     */
    public SaAdDotBuilder adFillingTime(long adFillingTime) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method32();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method9();
            SensorsStub.update();
            StateUtils.apply();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.Code888.method13();
            com.telnelin.keeplive.receiver.a.a();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method4();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method7();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
        }
        this.adFillingTime = adFillingTime;
        return this;
    }

    /**
     * Stores the source label as given; build() copies it to SaAdDot.adEntrance.
     */
    public SaAdDotBuilder adEntrance(String adEntrance) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method38();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method21();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method31();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method20();
        }
        this.adEntrance = adEntrance;
        return this;
    }

    /**
     * The field it sets is private, so this setter and build() are the only code that writes or
     * reads it.
     */
    public SaAdDotBuilder adPackageName(String adPackageName) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.commandDisableWarningNameUuid();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method21();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.nameUuidAndResource();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method9();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method2();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method1();
        }
        this.adPackageName = adPackageName;
        return this;
    }

    /**
     * Writes the private adAppName field. The value is copied into the built event only when
     * build() runs after this call.
     */
    public SaAdDotBuilder adAppName(String adAppName) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method14();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method15();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.uuidAddExactCalendar();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method16();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method10();
        }
        this.adAppName = adAppName;
        return this;
    }

    /**
     * The value is stored as given, with no unit or range check. An event built without this call
     * has clickTime 0.
     */
    public SaAdDotBuilder clickTime(long clickTime) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method47();
            StateUtils.handle();
            com.sensorsdata.analytics.android.sdk.network.Code888.method2();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.checkNonNullAndCbrt();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method3();
            com.sensorsdata.analytics.android.sdk.network.Code888.method5();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method1();
            ProcessUtils.bind();
        }
        this.clickTime = clickTime;
        return this;
    }

    /**
     * Defaults to false, unlike isSucceed. An event built without this call is therefore recorded
     * as not entered through a normal action.
     */
    public SaAdDotBuilder isNormal(boolean isNormal) {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method26();
            com.telnelin.keeplive.activity.a.e();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method8();
            com.sensorsdata.analytics.android.sdk.network.Code888.method5();
        }
        this.isNormal = isNormal;
        return this;
    }

    /**
     * Holds the values copied out by build(). Its fields are package-private and not final, so
     * only code in com.lib.sensors can read them, and that code can still change them after the
     * event is built.
     */
    public static class SaAdDot {
        String eventName;
        boolean isSucceed;
        String adPlatform;
        String adId;
        String adTraceId;
        String adIdThird;
        int adPrice;
        int adIndex;
        String adPosPlan;
        String adPosSceneName;
        String adPosType;
        String posId;
        String adEntrance;
        long adFillingTime;
        String errorDetail;
        /**
         * 广告包名
         */
        String adPackageName;
        /**
         * 广告落地页名称
         */
        String adAppName;
        long clickTime;
        boolean isNormal;

        /**
         * Private, so code outside SaAdDotBuilder gets a SaAdDot only from build(). The isSucceed
         * default set here is always overwritten by build() with the builder's own value.
         */
        private SaAdDot() {
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method18();
                com.sensorsdata.analytics.android.sdk.util.Code888.method6();
                com.telnelin.keeplive.activity.a.b();
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method21();
            }
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.Code888.method1();
                com.sensorsdata.analytics.android.sdk.Code888.method1();
            }
            if (BuildFlags.enabled) {
                SensorsStub.reset();
                com.telnelin.keeplive.activity.a.d();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method2();
            }
            isSucceed = true;
        }

        /**
         * The only public accessor on the snapshot. Package code reads the other fields directly.
         */
        public String getEventName() {
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
            }
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            }
            return eventName;
        }
    }

    /**
     * Creates a new SaAdDot on every call. Two calls give two separate objects with equal values,
     * and setter calls made later change neither of them, because only primitives and String
     * references are copied.
     */
    public SaAdDot build() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method30();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method40();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method2();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method13();
        }
        SaAdDot dot = new SaAdDot();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method4();
            com.sensorsdata.analytics.android.sdk.util.Code888.method1();
        }
        // Copies the values field by field. A field added to the builder but not assigned here
        // would stay at its default in SaAdDot with no error.
        dot.eventName = eventName;
        dot.isSucceed = isSucceed;
        dot.adPlatform = adPlatform;
        dot.adId = adId;
        dot.adTraceId = adTraceId;
        dot.adIdThird = adIdThird;
        dot.adPrice = adPrice;
        dot.adIndex = adIndex;
        dot.adPosPlan = adPosPlan;
        dot.adPosSceneName = adPosSceneName;
        dot.adPosType = adPosType;
        dot.posId = posId;
        dot.errorDetail = errorDetail;
        dot.adFillingTime = adFillingTime;
        dot.adEntrance = adEntrance;
        dot.adPackageName = adPackageName;
        dot.adAppName = adAppName;
        dot.clickTime = clickTime;
        dot.isNormal = isNormal;

        return dot;
    }
}
