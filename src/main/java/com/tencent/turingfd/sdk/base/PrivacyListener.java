package com.tencent.turingfd.sdk.base;

/**
 * Given by the host app: whether the user allows reading device identifiers.
 */
public interface PrivacyListener {

    /**
     * TuringIdClient casts the listener to TuringSDK.PrivacyListenerImpl and asks its privacy
     * field, not this method.
     */
    boolean isAllow();
}
