package com.to.adsdk.loader;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.AdManager;
import com.to.adsdk.loader.listener.AdListener;

import app.ads.consent.AdError2;
import net.adnetwork.AdNetwork;

/**
 * A loader that asks one ad network for every format, with the item's display name as slot id.
 */
abstract class NetworkAdLoader extends AbstractAdLoader {

    abstract void request(Context context, String format, AdInfo2 adInfo, AdListener adListener);

    /** Asks the SJM, GDT or Kuaishou network named for an ad. */
    static void requestNetwork(String network, String format, final AdInfo2 adInfo, final AdListener adListener) {
        AdNetwork.load(network, format, adInfo.getDisplayName(), new AdNetwork.Listener() {
            @Override
            public void onLoad() {
                answer(adListener, null, adInfo);
            }

            @Override
            public void onError(int code, String message) {
                answer(adListener, new AdError2(2, String.valueOf(code), message), adInfo);
            }
        });
    }

    /** Tells the listener, if there is one, the outcome for adInfo's current item. */
    static void answer(AdListener adListener, AdError2 error, AdInfo2 adInfo) {
        if (adListener != null) {
            adListener.onResult(error, AdManager.buildAdRequest(adInfo));
        }
    }

    @Override
    public void showSplash(Context context, AdInfo2 adInfo, AdListener adListener) {
        request(context, "splash", adInfo, adListener);
    }

    @Override
    public void showInterstitial(Context context, AdInfo2 adInfo, AdListener adListener) {
        request(context, "interstitial", adInfo, adListener);
    }

    @Override
    public void showRewardVideo(Context context, AdInfo2 adInfo, AdListener adListener) {
        request(context, "rewardVideo", adInfo, adListener);
    }

    @Override
    public void showFeed(Context context, AdInfo2 adInfo, AdListener adListener) {
        request(context, "feed", adInfo, adListener);
    }

    @Override
    public void showDraw(Context context, AdInfo2 adInfo, AdListener adListener) {
        request(context, "draw", adInfo, adListener);
    }
}
