package com.to.adsdk.loader.network;

// Its methods are flag-guarded probes that do nothing.
public class AdNetworkHelper {
    public static void ping() {
    }
}
