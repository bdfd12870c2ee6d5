package com.to.tosdk;

import android.app.Application;

import com.to.tosdk.controller.ControllerManager;

import ad.engine.AidEngineWrapper;
import app.lifecycle.ActivityTracker;

/**
 * The SDK's core state: the host's config and the controller, set up by SdkInit before the
 * statement flow runs.
 */
public class SdkCore {

    static SdkConfig config;

    static SdkInitializer controller;

    /**
     * Hands the application to ActivityTracker, keeps the config and picks up the controller
     * SdkInit registered.
     */
    public static void init(Application application, SdkConfig sdkConfig) {
        ActivityTracker.init(application);
        config = sdkConfig;
        controller = ControllerManager.getController();
    }

    /**
     * The work after the statement: the device-ID engine starts only when the statement result
     * allows it.
     */
    public static void handleNext(Application application, SdkConfig sdkConfig, boolean result) {
        if (result) {
            AidEngineWrapper.getInstance().initialize(application);
        }
    }
}
