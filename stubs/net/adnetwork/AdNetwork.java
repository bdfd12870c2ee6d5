// Stands in for the SJM, GDT and Kuaishou ad networks (their SDKs can't be had here): a request
// of a format for a slot id is filled from that slot when the id is given, else it fails with
// code 204.
package net.adnetwork;

import android.text.TextUtils;

public class AdNetwork {

    public interface Listener {
        void onLoad();

        void onError(int code, String message);
    }

    public static void load(String network, String format, String slotId, Listener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.onError(204, network + ": no " + format + " ad for an empty slot id");
        } else {
            listener.onLoad();
        }
    }
}
