package com.tencent.turingfd.sdk.base;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host app hands to TuringSDK.init.
 */
public class TuringConfig {

    /**
     * May be null; in that case TuringIdClient reads the device ID without asking.
     */
    public PrivacyListener privacyListener;
    // Extra fields sent with every ID request, by field id.
    public Map<Integer, String> extraFields = new HashMap<>();
}
