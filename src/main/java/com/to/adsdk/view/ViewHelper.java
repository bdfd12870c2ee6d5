package com.to.adsdk.view;

// Its methods are flag-guarded probes that do nothing.
public class ViewHelper {
    public static void update() {
    }
}
