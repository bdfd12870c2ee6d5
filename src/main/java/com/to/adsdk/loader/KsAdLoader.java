package com.to.adsdk.loader;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.loader.listener.AdListener;

/**
 * The loader of item type "5": ads of the Kuaishou network.
 */
public class KsAdLoader extends NetworkAdLoader {

    private static final KsAdLoader INSTANCE = new KsAdLoader();

    public static KsAdLoader getInstance() {
        return INSTANCE;
    }

    @Override
    void request(Context context, String format, AdInfo2 adInfo, AdListener adListener) {
        requestNetwork("kuaishou", format, adInfo, adListener);
    }
}
