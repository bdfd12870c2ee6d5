package com.to.adsdk.interstitial;

/**
 * The data type of an ad loaded from the Kuaishou source.
 */
public class KshouAdData {
}
