package com.to.adsdk.loader.source;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.interstitial.KshouAdData;
import com.to.adsdk.loader.base.AdData;
import com.to.adsdk.loader.listener.AdListener;

/**
 * Loads an ad from the Kuaishou source through the TA SDK.
 */
public class KshouLoader extends AdData<KshouAdData> {

    public KshouLoader(Context context, AdInfo2 adInfo, AdListener adListener) {
        super(context, adInfo, adListener, "kshou");
    }
}
