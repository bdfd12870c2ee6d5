package com.to.adsdk;

import com.to.tosdk.AdConfig;

import ad.model.ResultCallback;
import ad.model.TuringProfile;
import app.base.sdk.model.AdRequest;
import app.base.sdk.session.Session;
import app.device.Logger;
import app.report.event.ReportEvent;

/**
 * Sends ad events of the signed-in user to the reporting backend: the event id as position id,
 * the fields as JSON extra.
 */
public class AdEventTracker {

    /**
     * The ad title serves as the event id.
     */
    public static void trackAd(AdConfig config) {
        send(config.getAdTitle(), config.toJson());
    }

    public static void trackEvent(ReportEvent event) {
        send(event.getType(), event.toJson());
    }

    /**
     * Final because the error callback logs it later.
     */
    private static void send(final String eventId, String extra) {
        AdRequest request = new AdRequest.Builder().setPosId(eventId).setExtra(extra).build();
        // The user id is read when the event is sent, not when it is created.
        TuringProfile.reportEvent(Session.getInstance().getUserId(), request, new ResultCallback<String>() {
            @Override
            public void onSuccess(int code, String answer) {
            }

            @Override
            public void onError(int code, String message) {
                Logger.warn("ToSdk", "AdEventTracker", eventId, code, message);
            }
        });
    }
}
