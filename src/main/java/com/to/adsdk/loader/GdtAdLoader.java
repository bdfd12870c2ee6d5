package com.to.adsdk.loader;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.loader.listener.AdListener;

/**
 * The loader of item type "3": ads of the GDT network.
 */
public class GdtAdLoader extends NetworkAdLoader {

    private static final GdtAdLoader INSTANCE = new GdtAdLoader();

    public static GdtAdLoader getInstance() {
        return INSTANCE;
    }

    @Override
    void request(Context context, String format, AdInfo2 adInfo, AdListener adListener) {
        requestNetwork("gdt", format, adInfo, adListener);
    }
}
