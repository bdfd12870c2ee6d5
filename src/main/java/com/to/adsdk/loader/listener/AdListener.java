package com.to.adsdk.loader.listener;

import app.ads.consent.AdError2;
import core.ad.model.AdRequest;

/**
 * Hears the outcome of a show request: a null error means the ad was served.
 */
public interface AdListener {
    void onResult(AdError2 error, AdRequest request);
}
