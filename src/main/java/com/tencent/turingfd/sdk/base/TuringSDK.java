package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.os.HandlerThread;

/**
 * The SDK's entry: the host app calls init once, which hands the config on and starts polling.
 */
public class TuringSDK {

    public static synchronized void init(Context context, TuringConfig config) {
        if (config.privacyListener != null && !(config.privacyListener instanceof PrivacyListenerImpl)) {
            config.privacyListener = new PrivacyListenerImpl(config.privacyListener);
        }
        Lynx.config = config;
        Taurus.instance.engine = new Orion(Phoenix.instance);
        if (Lynx.handler == null) {
            HandlerThread thread = new HandlerThread("turing-poll");
            thread.start();
            final Context appContext = context.getApplicationContext();
            Lynx.handler = new Lynx.PollHandler(thread.getLooper(), appContext);
            // One config sync per start, before the first poll, so the fetched switches apply.
            Lynx.handler.post(() -> {
                Taurus.instance.syncFromServer(appContext, 1, appContext.getPackageName(), 0,
                        Phoenix.instance.query(appContext, true, 1).value);
                Taurus.instance.refresh(appContext);
            });
            Lynx.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Wraps the host app's listener.
     */
    public static class PrivacyListenerImpl implements PrivacyListener {

        public final PrivacyListener privacy;

        public PrivacyListenerImpl(PrivacyListener privacy) {
            this.privacy = privacy;
        }

        @Override
        public boolean isAllow() {
            return privacy.isAllow();
        }
    }
}
