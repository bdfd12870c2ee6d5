package com.tencent.turingfd.sdk.base;

import android.app.ActivityManager;
import android.content.Context;

/**
 * CPU cores and total memory in bytes, as "cores_memory".
 */
public class HardwareInfo {

    public static String read(Context context) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        // Example: 8 cores and 8 GiB give "8_8589934592".
        return Runtime.getRuntime().availableProcessors() + "_" + memory.totalMem;
    }
}
