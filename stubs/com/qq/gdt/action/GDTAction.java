// Stand-in for the GDT action-reporting SDK's GDTAction (com.qq.gdt.action), an outside SDK whose
// server can't be had here. It keeps what it receives (the init arguments and each action, as
// "NAME {json}") and logs it, so a run or a test can see what the app reported.
package com.qq.gdt.action;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GDTAction {

    public static Application application;
    public static String userActionSetId;
    public static String appSecretKey;
    public static String channel;
    public static final List<String> actions = new ArrayList<>();

    public static void init(Application app, String actionSetId, String secretKey, String channelName) {
        application = app;
        userActionSetId = actionSetId;
        appSecretKey = secretKey;
        channel = channelName;
        Log.i("GDTAction", "init " + actionSetId + " " + channelName);
    }

    public static void logAction(String actionType, JSONObject params) {
        String action = actionType + " " + params;
        actions.add(action);
        Log.i("GDTAction", action);
    }
}
