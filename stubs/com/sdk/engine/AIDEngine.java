// Stand-in for the device-ID engine SDK's AIDEngine (com.sdk.engine), an outside SDK that can't be
// had here. init accepts a context with params that carry IDParams; getUUID answers only after a
// successful init and for a callback. Return codes: 0 ok, non-zero the reason it refused.
package com.sdk.engine;

import android.content.Context;

public class AIDEngine {

    private static final int NO_CONTEXT = 1;
    private static final int NO_PARAMS = 2;
    private static final int NOT_INITIALIZED = 3;
    private static final int NO_CALLBACK = 4;

    private static Context context;

    public static String getSdkVersion() {
        return "1.0-stand-in";
    }

    public static int init(Context appContext, AIDParams params) {
        context = null;
        if (appContext == null) {
            return NO_CONTEXT;
        }
        if (params == null || params.idParams == null) {
            return NO_PARAMS;
        }
        context = appContext;
        return 0;
    }

    public static int getUUID(AIDCallBack callBack) {
        if (context == null) {
            return NOT_INITIALIZED;
        }
        return callBack == null ? NO_CALLBACK : 0;
    }
}
