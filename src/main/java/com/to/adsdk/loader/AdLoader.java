package com.to.adsdk.loader;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdLoader;
import com.to.adsdk.AdInfo2;
import com.to.adsdk.download.AdDownloadListener;
import com.to.adsdk.loader.listener.AdListener;
import com.to.tosdk.AdConfig;

import app.ads.consent.AdError2;

/**
 * The loader of item type "1": ads of the anythink SDK, whose app downloads are reported by an
 * AdDownloadListener.
 */
public class AdLoader extends NetworkAdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    @Override
    void request(Context context, String format, final AdInfo2 adInfo, final AdListener adListener) {
        ATAdLoader loader = new ATAdLoader(context, format, adInfo.getDisplayName(), new AdDownloadListener(adInfo));
        loader.load(new ATAdLoader.Listener() {
            @Override
            public void onAdLoaded() {
                answer(adListener, null, adInfo);
            }

            @Override
            public void onAdLoadFail(String code, String message) {
                answer(adListener, new AdError2(2, code, message), adInfo);
            }
        });
    }

    /**
     * Starts the config of an event: the event id as ad title, the title as ad source, and the
     * item's display name and placement id as slot id and app key when adInfo is given.
     */
    public AdConfig.Builder buildRequest(String eventId, String title, AdInfo2 adInfo, ATAdInfo atAdInfo) {
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setAdTitle(eventId);
        builder.setAdSource(title);
        if (adInfo != null) {
            builder.setAdSlotId(adInfo.getDisplayName());
            builder.setAppKey(adInfo.getPlacementId());
        }
        return builder;
    }
}
