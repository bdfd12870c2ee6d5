package com.tencent.turingfd.sdk.base;

/**
 * Build constants of the SDK.
 */
public class SdkBuild {

    /**
     * Sent as field "1". This value matches no case in SwitchManager, so no extra default switches
     * apply.
     */
    public static final int channel = 105001;
}
