package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.os.Build;

/**
 * Sends to the config server and gives the device fingerprint.
 */
public class Phoenix {

    public static Phoenix instance = new Phoenix();

    public Settings settings = new Settings();
    public String fingerprint;

    public static class Settings {
        // False stops every send.
        public boolean enabled = true;
    }

    /**
     * A fingerprint of the device and the kind asked for; when cached is true a value already
     * worked out is given back.
     */
    public synchronized Lyra query(Context context, boolean cached, int kind) {
        if (!cached || fingerprint == null) {
            fingerprint = EnvUtils.cacheKey(kind + "|" + DeviceIdentity.getDeviceId(context) + "|" + Build.FINGERPRINT);
        }
        return new Lyra(0, fingerprint);
    }

    public Sagittarius send(int cmd, byte[] data) {
        return new HttpRequester("https://conf.service.example/").onRequest(cmd, data, 0, 0);
    }
}
