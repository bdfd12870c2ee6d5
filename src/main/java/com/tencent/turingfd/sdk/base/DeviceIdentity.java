package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's identifiers.
 */
public class DeviceIdentity {

    // Build.MODEL, read once when first needed.
    public static String model;

    public static String getDeviceId(Context context) {
        // TuringIdClient turns a null result into ""; ConfigChannel concatenates it as is.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
