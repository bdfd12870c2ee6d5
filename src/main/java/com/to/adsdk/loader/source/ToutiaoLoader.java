package com.to.adsdk.loader.source;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.platform.toutiao.ToutiaoAdData;
import com.to.adsdk.loader.base.AdData;
import com.to.adsdk.loader.listener.AdListener;

/**
 * Loads an ad from the Toutiao source through the TA SDK.
 */
public class ToutiaoLoader extends AdData<ToutiaoAdData> {

    public ToutiaoLoader(Context context, AdInfo2 adInfo, AdListener adListener) {
        super(context, adInfo, adListener, "toutiao");
    }
}
