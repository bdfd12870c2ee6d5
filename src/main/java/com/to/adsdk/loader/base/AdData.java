package com.to.adsdk.loader.base;

import android.content.Context;

import com.tasdk.api.TAAdInfo;
import com.tasdk.api.TAAdLoader;
import com.to.adsdk.AdEventTracker;
import com.to.adsdk.AdInfo2;
import com.to.adsdk.AdManager;
import com.to.adsdk.loader.AdSourceLoader;
import com.to.adsdk.loader.listener.AdListener;

import app.ads.consent.AdError2;

/**
 * Loads an ad of data type T from one ad source through the TA SDK, with the item's display name
 * as slot id. A served ad is reported to the backend; the listener, if any, hears the outcome.
 */
public abstract class AdData<T> {

    private final Context context;
    private final AdInfo2 adInfo;
    private final AdListener adListener;
    private final String source;

    protected AdData(Context context, AdInfo2 adInfo, AdListener adListener, String source) {
        this.context = context;
        this.adInfo = adInfo;
        this.adListener = adListener;
        this.source = source;
    }

    public void load() {
        new TAAdLoader(context, source, adInfo.getDisplayName()).load(new TAAdLoader.Listener() {
            @Override
            public void onAdLoaded(TAAdInfo taAdInfo) {
                AdEventTracker.trackEvent(AdSourceLoader.getInstance().buildReportEvent(adInfo, taAdInfo));
                answer(null);
            }

            @Override
            public void onAdLoadFail(String code, String message) {
                answer(new AdError2(2, code, message));
            }
        });
    }

    private void answer(AdError2 error) {
        if (adListener != null) {
            adListener.onResult(error, AdManager.buildAdRequest(adInfo));
        }
    }
}
