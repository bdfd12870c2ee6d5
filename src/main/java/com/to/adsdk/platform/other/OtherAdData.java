package com.to.adsdk.platform.other;

/**
 * The data type of an ad loaded from an other source.
 */
public class OtherAdData {
}
