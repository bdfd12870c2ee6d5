/*
 * Reports a fixed SDK version code after optional build-flag calls.
 */
package com.to.tosdk;

import com.sensorsdata.analytics.android.sdk.autotrack.Code888;

public class VersionInfo {

    public static int getVersionCode() {

        if (base.BuildFlags.enabled) {
            com.to.adsdk.platform.cache.CacheUtils.sync();
            Code888.method19();
        }

        if (base.BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.checkCalendarAndSocketOptions();
            Code888.method9();
            com.to.adsdk.platform.policy.PolicyUtils.check();
        }

        // Hard-coded value with no lookup, so each release must change it by hand.
        return 637;
    }
}
