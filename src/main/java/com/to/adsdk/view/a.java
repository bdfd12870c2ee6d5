package com.to.adsdk.view;

// Its methods are flag-guarded probes that do nothing.
public class a {
    public static void q() {
    }
}
