package com.to.adsdk.loader;

import android.content.Context;

import com.to.adsdk.AdInfo2;
import com.to.adsdk.loader.listener.AdListener;

/**
 * The loader of item type "2": ads of the SJM network.
 */
public class SjmAdLoader extends NetworkAdLoader {

    private static final SjmAdLoader INSTANCE = new SjmAdLoader();

    public static SjmAdLoader getInstance() {
        return INSTANCE;
    }

    @Override
    void request(Context context, String format, AdInfo2 adInfo, AdListener adListener) {
        requestNetwork("sjm", format, adInfo, adListener);
    }
}
