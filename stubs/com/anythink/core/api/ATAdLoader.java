// Stands in for the anythink ad SDK's ad loading (the SDK can't be had here): a request of a
// format for a placement id is filled when the id is given, else it fails with code "204". The
// download listener is kept for the app downloads of the ad; no ad is shown here, so none starts.
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.china.api.ATAppDownloadListener;

public class ATAdLoader {

    public interface Listener {
        void onAdLoaded();

        void onAdLoadFail(String code, String message);
    }

    private final String format;
    private final String placementId;
    private final ATAppDownloadListener downloadListener;

    public ATAdLoader(Context context, String format, String placementId, ATAppDownloadListener downloadListener) {
        this.format = format;
        this.placementId = placementId;
        this.downloadListener = downloadListener;
    }

    public void load(Listener listener) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onAdLoadFail("204", "no " + format + " ad for an empty placement id");
        } else {
            listener.onAdLoaded();
        }
    }
}
