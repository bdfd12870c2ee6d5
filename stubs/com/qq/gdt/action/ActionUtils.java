// Stand-in for the GDT action-reporting SDK's ActionUtils (com.qq.gdt.action): turns a register
// event into a REGISTER action handed to GDTAction.logAction (kept and logged there).
package com.qq.gdt.action;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionUtils {

    public static void onRegister(String method, boolean success) {
        JSONObject params = new JSONObject();
        try {
            params.put("method", method);
            params.put("success", success);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        GDTAction.logAction("REGISTER", params);
    }
}
