package com.to.adsdk.loader.source;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.loader.base.AdData;
import com.to.adsdk.loader.listener.AdListener;

/**
 * Loads an ad from the source the item names through the TA SDK.
 */
public class GenericLoader extends AdData<Object> {

    public GenericLoader(Context context, AdInfo2 adInfo, AdListener adListener) {
        super(context, adInfo, adListener, adInfo.getSource());
    }
}
