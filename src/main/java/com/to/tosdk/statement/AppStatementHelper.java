package com.to.tosdk.statement;

import android.app.Application;

import com.to.tosdk.SdkConfig;

/**
 * Runs the statement flow. There is no statement screen: the host calling init is taken as the
 * user's agreement.
 */
public class AppStatementHelper {

    /**
     * Set once the statement result was handled.
     */
    public static boolean statementAgreed;

    public static void init(Application application, SdkConfig config, Callback callback) {
        callback.onStart();
        callback.onResult(true);
        callback.onFinish();
    }
}
