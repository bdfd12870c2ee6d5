package com.to.adsdk.format;

// Its methods are flag-guarded probes that do nothing.
public class FormatUtils {
    /**
     * Empty body; validate accepts everything because it checks nothing.
     */
    public static void validate() {
    }
}
