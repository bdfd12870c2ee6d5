package com.to.adsdk.loader;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.loader.listener.AdListener;

/**
 * Shows an ad of each format for the current item of an AdInfo2; the listener, if any, hears the
 * outcome.
 */
public interface AdLoadStrategy {
    void showSplash(Context context, AdInfo2 adInfo, AdListener adListener);

    void showInterstitial(Context context, AdInfo2 adInfo, AdListener adListener);

    void showRewardVideo(Context context, AdInfo2 adInfo, AdListener adListener);

    void showFeed(Context context, AdInfo2 adInfo, AdListener adListener);

    void showDraw(Context context, AdInfo2 adInfo, AdListener adListener);
}
