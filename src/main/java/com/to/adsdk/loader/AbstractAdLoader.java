package com.to.adsdk.loader;

import com.to.adsdk.AdEventTracker;
import com.to.tosdk.AdConfig;

/**
 * A loader of one item type.
 */
public abstract class AbstractAdLoader implements AdLoadStrategy {

    /** Sends the config's event to the reporting backend. */
    public void load(AdConfig config) {
        AdEventTracker.trackAd(config);
    }
}
