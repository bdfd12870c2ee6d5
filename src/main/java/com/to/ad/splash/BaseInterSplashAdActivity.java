package com.to.ad.splash;

import android.app.Activity;
import android.os.Bundle;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.AdManager;
import com.to.adsdk.loader.listener.AdListener;

import app.ads.consent.AdError2;
import app.device.Logger;
import core.ad.model.AdRequest;

/**
 * The splash page: builds the splash slot's AdInfo2 from its subclass's getters, asks AdManager
 * for the splash ad and finishes once the ad's listener answers.
 */
public abstract class BaseInterSplashAdActivity extends Activity {

    protected abstract String getAppId();

    protected abstract String getChannelId();

    protected abstract String getAdPosId();

    protected abstract String getAdSlotId();

    protected abstract String getAdSourceId();

    protected abstract String getPlacementId();

    protected abstract boolean isSplashEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing before the getters are read means a disabled subclass need not supply valid
        // ids.
        if (!isSplashEnabled()) {
            finish();
            return;
        }
        // The ad source picks the loader; the position id is the network's slot for the ad.
        AdInfo2.Item item = new AdInfo2.Item(getAdSourceId(), getAppId(), getAdPosId(), getChannelId(), null, null);
        // Only one item, so moveNext returns false at once and there is no fallback.
        AdInfo2 adInfo2 = new AdInfo2(getPlacementId(), getAdSlotId(), item);
        AdManager.getInstance().showSplash(this, adInfo2, new AdListener() {
            @Override
            public void onResult(AdError2 error, AdRequest request) {
                // A null error means the ad was shown; the page finishes either way.
                if (error != null) {
                    Logger.warn("SplashAd", "splash ad failed", error);
                }
                // Finishing on every answer keeps the splash page from staying open after failure.
                finish();
            }
        });
    }
}
