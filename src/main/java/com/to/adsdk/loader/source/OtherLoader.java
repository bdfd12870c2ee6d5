package com.to.adsdk.loader.source;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.platform.other.OtherAdData;
import com.to.adsdk.loader.base.AdData;
import com.to.adsdk.loader.listener.AdListener;

/**
 * Loads an ad from an other source through the TA SDK.
 */
public class OtherLoader extends AdData<OtherAdData> {

    public OtherLoader(Context context, AdInfo2 adInfo, AdListener adListener) {
        super(context, adInfo, adListener, "other");
    }
}
