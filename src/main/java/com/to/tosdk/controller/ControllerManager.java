package com.to.tosdk.controller;

import com.to.tosdk.SdkInitializer;

/**
 * Holds the one controller of the SDK. SdkInit sets it; SdkCore reads it.
 */
public class ControllerManager {

    private static SdkInitializer controller;

    public static void setController(SdkInitializer sdkController) {
        controller = sdkController;
    }

    public static SdkInitializer getController() {
        return controller;
    }
}
