/*
 * Opens a splash ad page by giving fixed identifiers to the base splash activity, and links that
 * page to the activity that opened it. startSelf launches this activity, keeps a weak reference to
 * the caller and reports the caller's simple class name to SplashAdHelper.listener. finish later
 * passes that same caller back to the listener.
 */
package com.to.tosdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.to.ad.splash.BaseInterSplashAdActivity;
import com.to.tosdk.splash.SplashAdHelper;

import app.core.activation.ActivationManager;
import app.device.Logger;

import java.lang.ref.WeakReference;

/**
 * 开屏广告展示页面。
 */
public class InternalSplashAdActivity extends BaseInterSplashAdActivity {

    /**
     * 唤起开屏页面的Activity
     */
    private static WeakReference<Activity> activityRef;

    @Override
    protected String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    protected String getChannelId() {
        return "YOUR_CHANNEL_ID";
    }

    @Override
    protected String getAdPosId() {
        return "YOUR_AD_POS_ID";
    }

    @Override
    protected String getAdSlotId() {
        return "\u95ea\u5c4f-\u5207\u6362\u95ea\u5c4f(\u4e8c\u5c4f)";
    }

    @Override
    protected String getAdSourceId() {
        return "YOUR_AD_SOURCE_ID";
    }

    @Override
    protected String getPlacementId() {
        return "\u95ea\u5c4f-\u5207\u6362\u95ea\u5c4f(\u4e00\u5c4f)";
    }

    @Override
    protected boolean isSplashEnabled() {
        // Always true, so no runtime condition turns the splash off.
        return true;
    }

    /**
     * 唤起广告展示页面。
     *
     * @param activity 当前Activity
     */
    public static void startSelf(final Activity activity) {
        Logger.i("InternalSplashAdActivity", "startSelf");

        Intent intent = new Intent(activity, InternalSplashAdActivity.class);
        activity.startActivity(intent);

        // The reference is weak so the static field does not keep the caller alive, and each call
        // overwrites it, so only the latest caller is kept.
        activityRef = new WeakReference<>(activity);

        // When no listener is set, the page still opens but nothing is reported.
        if (SplashAdHelper.listener != null) {
            String simpleName = activity.getClass().getSimpleName();
            Logger.d("InternalSplashAdActivity", "onTrigger simpleName", simpleName);

            SplashAdHelper.listener.onTrigger(simpleName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after the base setup, on every creation, including recreation.
        ActivationManager.getInstance().init();
    }

    @Override
    public void finish() {
        // The listener is told only after the base finish has run.
        super.finish();

        if (SplashAdHelper.listener != null) {
            // The reference can be unset (the page was not opened by startSelf in this process) or
            // already cleared, so the listener may receive null here.
            Activity activity = activityRef == null ? null : activityRef.get();
            SplashAdHelper.listener.onFinish(activity);
        }
    }
}
