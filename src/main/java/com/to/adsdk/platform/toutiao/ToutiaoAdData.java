package com.to.adsdk.platform.toutiao;

/**
 * The data type of an ad loaded from the Toutiao source.
 */
public class ToutiaoAdData {
}
