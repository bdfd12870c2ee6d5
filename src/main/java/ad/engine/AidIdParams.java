/*
 * Supplies the IDParams object that AidEngineWrapper.initialize attaches through
 * AIDParams.setIDParams. Its only member is a constructor that takes a Context, stores nothing and
 * runs only DEBUG-flagged calls.
 */
package ad.engine;

import android.content.Context;

import com.sdk.engine.IDParams;

import app.BuildFlags;
import app.ads.consent.AdSdkHelper;
import app.system.ProcessUtils;

public class AidIdParams implements IDParams {
    public AidIdParams(Context context) {
        if (BuildFlags.DEBUG) {
            com.to.adsdk.g.d.b.r();
        }
        if (BuildFlags.DEBUG) {
            com.to.adsdk.view.a.q();
            AdSdkHelper.check();
        }

        if (BuildFlags.DEBUG) {
            ProcessUtils.attach();
            com.sensorsdata.analytics.android.sdk.data.Code888.method8();
        }
    }

}
