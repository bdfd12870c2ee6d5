package com.tencent.turingfd.sdk.base;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

/**
 * The stored switch config.
 */
public class Solar {

    public static Solar instance = new Solar();

    // Requests only go out once the SDK has been set up.
    public boolean isEnabled(Context context) {
        return Lynx.config != null;
    }

    // The stored config, or null when there is none or it cannot be read.
    public Equuleus getConfig(Context context) {
        try {
            return new Equuleus().readFrom(new ByteReader(Files.readAllBytes(new File(getConfigPath(context)).toPath())));
        } catch (Exception e) {
            return null;
        }
    }

    public String getConfigPath(Context context) {
        return new File(context.getFilesDir(), "turing_config").getPath();
    }
}
