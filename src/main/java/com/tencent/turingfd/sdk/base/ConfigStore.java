package com.tencent.turingfd.sdk.base;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * The stored switch config.
 */
public class ConfigStore {

    public static ConfigStore instance = new ConfigStore();

    // Requests only go out once the SDK has been set up.
    public boolean isEnabled(Context context) {
        return TuringIdClient.config != null;
    }

    // The stored config, or null when there is none or it cannot be read.
    public SwitchConfig getConfig(Context context) {
        File file = new File(getConfigPath(context));
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The whole file is read into one array. A truncated file makes readFrom throw, and
            // getConfig then returns null.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return new SwitchConfig().readFrom(new ByteReader(data));
        } catch (Exception e) {
            return null;
        }
    }

    public String getConfigPath(Context context) {
        // SwitchManager writes and deletes this same path, so all three must agree on it.
        return new File(context.getFilesDir(), "turing_config").getPath();
    }
}
