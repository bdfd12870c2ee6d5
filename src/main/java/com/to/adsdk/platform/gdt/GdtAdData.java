package com.to.adsdk.platform.gdt;

/**
 * The data type of an ad loaded from the GDT source.
 */
public class GdtAdData {
}
