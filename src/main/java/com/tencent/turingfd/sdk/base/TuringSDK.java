package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.os.HandlerThread;

/**
 * The SDK's entry: the host app calls init once, which hands the config on and starts polling.
 */
public class TuringSDK {

    public static synchronized void init(Context context, TuringConfig config) {
        // The instanceof check stops a second init from wrapping an already wrapped listener
        // again; a null listener stays null.
        if (config.privacyListener != null && !(config.privacyListener instanceof PrivacyListenerImpl)) {
            config.privacyListener = new PrivacyListenerImpl(config.privacyListener);
        }
        // Replaced on every init, even when the poll thread is already running.
        TuringIdClient.config = config;
        SwitchManager.instance.engine = new ChannelEngine(ConfigChannel.instance);
        // Only the first init creates the thread, the sync task and the first poll; later calls
        // just swap config and engine.
        if (TuringIdClient.handler == null) {
            HandlerThread thread = new HandlerThread("turing-poll");
            thread.start();
            // The long-lived handler holds the application context, so it never keeps an activity
            // alive.
            final Context appContext = context.getApplicationContext();
            TuringIdClient.handler = new TuringIdClient.PollHandler(thread.getLooper(), appContext);
            // One config sync per start, before the first poll, so the fetched switches apply.
            TuringIdClient.handler.post(() -> {
                SwitchManager.instance.syncFromServer(appContext, 1, appContext.getPackageName(), 0,
                        ConfigChannel.instance.query(appContext, true, 1).value);
                SwitchManager.instance.refresh(appContext);
            });
            // Queued after the posted task on the same looper, so poll 1 runs only once sync and
            // refresh have returned.
            TuringIdClient.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Wraps the host app's listener.
     */
    public static class PrivacyListenerImpl implements PrivacyListener {

        /**
         * Null is accepted here, but then isAllow throws NullPointerException.
         */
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
