package com.to.adsdk.format.list;

// Its methods are flag-guarded probes that do nothing.
public class ListAdUtils {
    /**
     * Empty body; fill adds nothing to any list.
     */
    public static void fill() {
    }
}
