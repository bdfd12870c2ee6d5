package com.to.adsdk.loader.source;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.platform.gdt.GdtAdData;
import com.to.adsdk.loader.base.AdData;
import com.to.adsdk.loader.listener.AdListener;

/**
 * Loads an ad from the GDT source through the TA SDK.
 */
public class GdtLoader extends AdData<GdtAdData> {

    public GdtLoader(Context context, AdInfo2 adInfo, AdListener adListener) {
        super(context, adInfo, adListener, "gdt");
    }
}
