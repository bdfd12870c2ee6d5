package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.os.Build;

/**
 * Sends to the config server and gives the device fingerprint.
 */
public class ConfigChannel {

    public static ConfigChannel instance = new ConfigChannel();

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
    public synchronized TuringResult query(Context context, boolean cached, int kind) {
        // One fingerprint is shared by all kinds. A cached call returns the last value even when
        // that value was computed for another kind.
        if (!cached || fingerprint == null) {
            fingerprint = EnvUtils.cacheKey(kind + "|" + DeviceIdentity.getDeviceId(context) + "|" + Build.FINGERPRINT);
        }
        return new TuringResult(0, fingerprint);
    }

    public ServerReply send(int cmd, byte[] data) {
        // Settings.enabled is not checked here; SwitchManager checks it before sending. A failure
        // comes back as code -1 or the HTTP status, not as an exception.
        return new HttpRequester("https://conf.service.example/").onRequest(cmd, data, 0, 0);
    }
}
