// Stands in for the TA ad SDK's ad loading (the SDK can't be had here): a request names an ad
// source and a slot id; it is filled, from that source and slot at eCPM 0 (no bidding here),
// when both are given, else it fails with code "204".
package com.tasdk.api;

import android.content.Context;
import android.text.TextUtils;

public class TAAdLoader {

    public interface Listener {
        void onAdLoaded(TAAdInfo adInfo);

        void onAdLoadFail(String code, String message);
    }

    private final String source;
    private final String slotId;

    public TAAdLoader(Context context, String source, String slotId) {
        this.source = source;
        this.slotId = slotId;
    }

    public void load(Listener listener) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(slotId)) {
            listener.onAdLoadFail("204", "no ad for source " + source + ", slot " + slotId);
        } else {
            listener.onAdLoaded(new TAAdInfo(source, slotId, 0));
        }
    }
}
