/*
 * Manages the withdraw home-screen widget. It asks the launcher to pin it and keeps in the
 * "sp_name_withdraw" preferences whether the widget is added and under which scene. It reports
 * added, clicked, removed and pin-request events to TuringProfile, with the shared sceneId field
 * as extra. requestAddWidget sets sceneId and onWidgetAdded persists it. fetchWithdrawInfo
 * refreshes the widget only while the stored added flag is true.
 */
package com.to.withdraw.manager;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.to.withdraw.WithdrawInfo;
import com.to.withdraw.widget.ToWithdrawWidget;

import app.lifecycle.ActivityTracker;
import app.device.DeviceInfo;
import app.device.Logger;
import app.device.SpHelper;
import app.base.sdk.model.AdRequest;
import ad.model.ResultCallback;
import ad.model.TuringProfile;
import app.base.sdk.session.Session;
import app.base.sdk.splash.SplashConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawWidgetManager {

    public static final WithdrawWidgetManager INSTANCE = new WithdrawWidgetManager();

    private WithdrawWidgetManager() {

    }

    public static WithdrawWidgetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Read once, when the singleton is created, from the stored scene, with "0" as default. After
     * onWidgetRemoved the store holds "-1", which the next process start reads back.
     */
    private String sceneId = SpHelper.of("sp_name_withdraw").getString("sp_key_current_widget_scene", "0");


    public boolean canPinWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int sdkVersion = Build.VERSION.SDK_INT;
        // True only on API 26+ when isRomA holds, or when isRomC holds on exactly API 29 and the
        // launcher supports pin requests. For example, an isRomC device on API 30 gets false.
        return sdkVersion >= Build.VERSION_CODES.O && (DeviceInfo.isRomA() || (DeviceInfo.isRomC() && sdkVersion==Build.VERSION_CODES.Q && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()));
    }

    public boolean hasWidgetAdded() {
        return SpHelper.of("sp_name_withdraw")
                .getBoolean("sp_key_has_widget_added", false);
    }

    public boolean isScene2() {
        String scene = SplashConfig.getScene();
        if (TextUtils.isEmpty(scene)) {
            return false;
        }
        // A substring test, so a scene of "23" makes both isScene2 and isScene3 true; null or
        // empty gives false.
        return scene.contains("2");
    }

    public boolean isScene3() {
        String scene = SplashConfig.getScene();
        if (TextUtils.isEmpty(scene)) {
            return false;
        }
        return scene.contains("3");
    }

    public void onWidgetAdded() {
        SpHelper spHelper = SpHelper.of("sp_name_withdraw");
        spHelper.putString("sp_key_current_widget_scene", sceneId);
        spHelper.putBoolean("sp_key_has_widget_added", true);
        String userId = Session.getInstance().getUserId();
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setPosId("1000000048");
        builder.setExtra(sceneId);
        TuringProfile.reportEvent(userId, builder.build(), null);
    }

    public void onWidgetClicked(Context context, Intent intent) {
        String userId = Session.getInstance().getUserId();
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setPosId("1000000046");
        builder.setExtra(sceneId);
        TuringProfile.reportEvent(userId, builder.build(), null);
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    public void onWidgetRemoved() {
        SpHelper spHelper = SpHelper.of("sp_name_withdraw");
        spHelper.putBoolean("sp_key_has_widget_added", false);
        // Stores "-1" as the scene, but the sceneId field keeps its value, so the removal event
        // below still carries the previous scene.
        spHelper.putString("sp_key_current_widget_scene", "-1");
        String userId = Session.getInstance().getUserId();
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setPosId("1000000047");
        builder.setExtra(sceneId);
        TuringProfile.reportEvent(userId, builder.build(), null);
    }

    public void requestAddWidget(Context context, String sceneId) {
        if (getInstance().hasWidgetAdded()) {
            Logger.d("ToWidgetManager", "提现widget已经添加，不重复添加");
            return;
        }
        // Set before the version and support checks, so a later onWidgetAdded reports this scene
        // even when no pin request is made.
        this.sceneId = sceneId;
        //安卓8.0及以上且非ROM B区的机型执行添加widget逻辑
        // requestPinAppWidget needs API 26+. ROM B devices are excluded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !DeviceInfo.isRomB()) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                try {
                    ComponentName componentName = new ComponentName(context, ToWithdrawWidget.class);
                    // No success callback is passed, so nothing here marks the widget as added;
                    // the stored flag changes only in onWidgetAdded.
                    appWidgetManager.requestPinAppWidget(componentName, null, null);
                    //是否可以拉起安装
                    if (canPinWidget(context)) {
                        //添加到桌面可以拉起弹窗
                        String userId = Session.getInstance().getUserId();
                        AdRequest.Builder builder = new AdRequest.Builder();
                        builder.setPosId("1000000049");
                        builder.setExtra(this.sceneId);
                        TuringProfile.reportEvent(userId, builder.build(), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void fetchWithdrawInfo() {
        //如果没有添加widget，则不更新数据
        String openId = "";
        if (Session.getInstance().getUser()!=null){
            openId= Session.getInstance().getUser().getOpenId();
        }
        // openId is read before this check and stays empty when there is no user; it is sent as
        // is.
        if (!hasWidgetAdded()) {
            return;
        }
        TuringProfile.getWithdrawInfo(openId, new ResultCallback<String>() {
            @Override
            public void onError(int code, String message) {
                Logger.d("test_widget", "获取提现信息失败",code,message);
            }

            @Override
            public void onSuccess(int code, String jsonStr) {
                Logger.d("test_widget", "获取提现信息成功",jsonStr);
                final WithdrawInfo info = new WithdrawInfo();
                try {
                    // A JSONException, or a gold value that is missing or not a whole number,
                    // leaves the fields not yet parsed at their WithdrawInfo defaults. The widget
                    // is still updated with that partly filled info.
                    JSONObject response = new JSONObject(jsonStr);
                    info.totalCount = response.optInt("totalWithdrawCount");
                    // optString returns the nested value's text, so withdrawConfigBo parses
                    // whether it arrives as a nested object or as a JSON string.
                    JSONObject withdrawConfig = new JSONObject(response.optString("withdrawConfigBo"));
                    info.gold = Integer.parseInt(withdrawConfig.optString("gold"));
                    JSONObject redPacketInfo = new JSONObject(response.optString("redpacketInfoBo"));
                    info.leftGold = Integer.parseInt(redPacketInfo.optString("leftGold"));
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                // 更新widget
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToWithdrawWidget.updateWidget(ActivityTracker.getApplication(), info);
                    }
                });
            }
        });
    }
}
