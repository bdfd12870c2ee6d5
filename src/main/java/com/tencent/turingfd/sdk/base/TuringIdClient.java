/*
 * Collects device and environment values into a map of numeric-string fields, most of them gated
 * by SwitchManager switches, has it encoded natively, posts it over HTTPS and turns the reply into
 * a TuringResult. requestTuringId first forces pendingIds off and refreshes the switches, then
 * drains both EventQueue queues into field "273", moving each event into EventQueue.sent so a
 * failed request can restore it. refreshIfDue calls requestTuringId at most once per configured
 * period, tracking the last successful time under "903" in ValueStore; PollHandler calls it
 * whenever it handles message 1 and reposts that message every pollIntervalMs. config has to be
 * set before a request, since its privacyListener and extraFields are read without a null check on
 * config itself.
 */
package com.tencent.turingfd.sdk.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class TuringIdClient {

    /**
     * Supplies the privacy listener and the extra fields appended as "406".
     */
    public static TuringConfig config;
    public static Set<Integer> pendingIds = new HashSet<>();
    /**
     * Maps a key derived by EnvUtils.cacheKey to a resolved label, holding at most 200 entries.
     */
    public static LruCache<String, String> keyCache = new LruCache<>(200);

    /**
     * Builds the field map, has it encoded natively, posts it and turns the reply into a TuringResult;
     * code 0 carries the result, a failed decode gives -999. forceAll only sets the last part of
     * the "703" report.
     */
    public static TuringResult requestTuringId(Context context, boolean forceAll) {
        // startTime measures the whole call for "703", requestStart the part up to a successful
        // encode for "702".
        long startTime = System.currentTimeMillis();
        SwitchManager switchManager = SwitchManager.instance;

        Set<Integer> ids = pendingIds;
        long requestStart = System.currentTimeMillis();

        Map<String, String> fields = new HashMap<>();

        fields.put("1", "" + SdkBuild.channel);

        // Without pending ids no refresh happens here, so switches stay as the last refresh left
        // them.
        if (ids != null) {
            for (Integer pendingId : ids) {
                switchManager.setForcedOverride(pendingId, 0);
            }
            // refresh rebuilds effectiveSwitches from defaults, so the forced values only count
            // after this call.
            switchManager.refresh(context);
        }

        // Whenever switch 2 is on, "260" is put, never absent: an empty string when no id is
        // returned or when the privacy listener refuses, in which case the id is not read.
        if (switchManager.isEnabled(2)) {
            PrivacyListener listener = config.privacyListener;
            if (listener != null) {
                // The listener has to be a TuringSDK.PrivacyListenerImpl, whose privacy object
                // decides whether the device id may be read.
                TuringSDK.PrivacyListenerImpl callback = (TuringSDK.PrivacyListenerImpl) listener;
                if (callback.privacy.isAllow()) {
                    String deviceId = DeviceIdentity.getDeviceId(context);
                    if (deviceId == null) {
                        deviceId = "";
                    }
                    fields.put("260", deviceId);
                } else {
                    fields.put("260", "");
                }
            } else {
                String deviceId = DeviceIdentity.getDeviceId(context);
                if (deviceId == null) {
                    deviceId = "";
                }
                fields.put("260", deviceId);
            }
        }
        if (switchManager.isEnabled(28)) {
            fields.put("207", ConfigChannel.instance.query(context, true, 1).value);
        }
        if (switchManager.isEnabled(22)) {
            fields.put("205", AppInfo.collect(context));
        }
        if (switchManager.isEnabled(100)) {
            String contextInfo = EnvUtils.getContextInfo(context);
            if (contextInfo == null) {
                contextInfo = "";
            }
            fields.put("250", contextInfo);
        }
        if (switchManager.isEnabled(101)) {
            // "251" becomes "1" when the scan returns a positive count, otherwise "0".
            if (PackageScanner.scan(context) > 0) {
                fields.put("251", "1");
            } else {
                fields.put("251", "0");
            }
        }
        if (switchManager.isEnabled(102)) {
            boolean isMock = false;
            // The secure setting "mock_location" reads as 0 when absent; any non-zero value
            // reports "1" in "252".
            if (Settings.Secure.getInt(context.getContentResolver(), "mock_location", 0) != 0) {
                isMock = true;
            }
            if (isMock) {
                fields.put("252", "1");
            } else {
                fields.put("252", "0");
            }
        }
        if (switchManager.isEnabled(103)) {
            fields.put("253", "" + EnvUtils.getContextState(context));
        }
        if (switchManager.isEnabled(104)) {
            fields.put("254", "" + EnvUtils.getContextFlags(context));
        }
        if (switchManager.isEnabled(105)) {
            fields.put("255", "" + HardwareInfo.read(context));
        }
        if (switchManager.isEnabled(106)) {
            String systemProperty = EnvUtils.getSystemProperty();
            if (systemProperty == null) {
                systemProperty = "";
            }
            fields.put("256", systemProperty);
        }
        if (switchManager.isEnabled(115)) {
            String systemDetail = EnvUtils.getSystemDetail();
            if (systemDetail == null) {
                systemDetail = "";
            }
            fields.put("268", systemDetail);
        }
        if (switchManager.isEnabled(116)) {
            String systemInfo = EnvUtils.getSystemInfo();
            if (systemInfo == null) {
                systemInfo = "";
            }
            fields.put("269", systemInfo);
        }
        if (switchManager.isEnabled(107)) {
            String contextDetail = EnvUtils.getContextDetail(context);
            if (contextDetail == null) {
                contextDetail = "";
            }
            fields.put("257", contextDetail);
        }
        if (switchManager.isEnabled(113)) {
            if (EnvUtils.checkSystem()) {
                fields.put("258", "1");
            } else {
                fields.put("258", "0");
            }
        }
        if (switchManager.isEnabled(114)) {
            boolean contextChecked = false;
            try {
                // A throwing check is treated as false, so "259" is "0" then.
                contextChecked = EnvUtils.checkContext(context);
            } catch (Throwable ignored) {
            }
            if (contextChecked) {
                fields.put("259", "1");
            } else {
                fields.put("259", "0");
            }
        }
        // Fields "270", "308", "2001", "273" and "406" are put regardless of any switch.
        fields.put("270", "" + EnvUtils.getContextCount(context));
        if (switchManager.isEnabled(44)) {
            fields.put("240", EnvUtils.getSystemSummary());
        }
        if (switchManager.isEnabled(17)) {
            String keyList = "";
            SparseArray<Object> keyResult = null;
            boolean keyFailed = false;
            try {
                keyResult = TNative$aa.h(new SparseArray<>(), context, new HashMap<>(), 0);
            } catch (Throwable ignored) {
                keyFailed = true;
            }
            if (!keyFailed && EnvUtils.getResultCode(keyResult) == 0) {
                String raw = EnvUtils.getResultValue(keyResult, 205, String.class);
                if (raw == null) {
                    raw = "";
                }
                StringBuilder keyListBuilder = new StringBuilder();
                // Entries are colon-separated; those whose first part is "0" are dropped, and each
                // kept entry is followed by its last part resolved to a label, so "1:foo,0:bar"
                // gives "1:foo:" plus foo's label and a trailing comma.
                for (String entry : raw.split(",")) {
                    String[] parts = entry.split(":");
                    if (!parts[0].equals("0")) {
                        keyListBuilder.append(entry);
                        keyListBuilder.append(":");
                        String keyName = parts[parts.length - 1];
                        String cacheKey = EnvUtils.cacheKey(keyName);
                        String resolved = keyName;
                        // Resolved names are cached by derived key in an LRU of 200 entries, so
                        // AppLabelResolver.resolve runs once per name until it is evicted.
                        if (keyCache.get(cacheKey) != null) {
                            resolved = keyCache.get(cacheKey);
                        } else {
                            resolved = AppLabelResolver.resolve(context, keyName);
                            keyCache.put(cacheKey, resolved);
                        }
                        keyListBuilder.append(resolved);
                        keyListBuilder.append(",");
                    }
                }
                keyList = keyListBuilder.toString();
            }
            // A failed or non-zero native call leaves "267" as an empty string.
            fields.put("267", keyList);
        }
        fields.put("308", "" + EnvUtils.getContextExtra(context));
        // "2005" is only present, as "0", when switch 10002 is off.
        if (!SwitchManager.instance.isEnabled(10002)) {
            fields.put("2005", "0");
        }
        fields.put("2001", SwitchManager.instance.getDisabledIdList());

        StringBuilder events = new StringBuilder();
        // The size is read before draining, so events added meanwhile wait for the next request;
        // the secondary queue is drained before the primary one.
        int secondarySize = EventQueue.secondary.queue.size();
        for (int i = 0; i < secondarySize; i++) {
            PendingEvent event = null;
            synchronized (EventQueue.primary) {
                event = EventQueue.secondary.queue.poll();
            }
            // Each polled event is kept in EventQueue.sent so restore can put it back if the reply
            // is not code 0.
            EventQueue.sent.add(event);
            events.append(event.encode());
            events.append("&");
        }

        int primarySize = EventQueue.primary.queue.size();
        for (int i = 0; i < primarySize; i++) {
            PendingEvent event = null;
            synchronized (EventQueue.primary) {
                event = EventQueue.primary.queue.poll();
            }
            EventQueue.sent.add(event);
            events.append(event.encode());
            events.append("&");
        }

        String eventList = events.toString();
        // When both queues were empty "273" carries "unknown"; otherwise every event, the last one
        // included, ends with "&".
        if (TextUtils.isEmpty(eventList)) {
            eventList = "unknown";
        }
        fields.put("273", eventList);

        Map<Integer, String> extraFields = config.extraFields;
        StringBuilder extras = new StringBuilder();
        Iterator<Integer> it = extraFields.keySet().iterator();
        while (it.hasNext()) {
            int id = it.next();
            extras.append(id);
            extras.append("_");
            // Underscores are escaped first and commas second, so values cannot clash with the "_"
            // and "," separators; {3: "a_b,c"} becomes "3_a%5Fb%2Cc".
            String escaped = EnvUtils.replace("_", "%5F", extraFields.get(id));
            extras.append(EnvUtils.replace(",", "%2C", escaped));
            if (it.hasNext()) {
                extras.append(",");
            }
        }
        fields.put("406", extras.toString());

        // Encode the collected fields natively and record how long it took
        byte[] requestBody = new byte[0];
        SparseArray<Object> encoded = null;
        boolean encodeFailed = false;
        try {
            encoded = TNative$aa.g(new SparseArray<>(), context, fields, 1);
        } catch (Throwable ignored) {
            encodeFailed = true;
        }
        // The "702" cost report is written only after a successful encode; a failed encode still
        // sends the empty body.
        if (!encodeFailed && EnvUtils.getResultCode(encoded) == 0) {
            requestBody = EnvUtils.getResultBytes(encoded);
            long reportCostMs = System.currentTimeMillis() - requestStart;
            Map<String, String> costReport = new HashMap<>();
            costReport.put("702", "2_" + reportCostMs);
            ValueStore.write(context, costReport);
        }

        byte[] responseBytes = new byte[0];
        try {
            // Any exception here leaves responseBytes empty, and that empty array still goes to
            // the decode below.
            responseBytes = new HttpRequester("https://id.service.example?mc=2").onRequest(5, requestBody, 0, 0).data;
        } catch (Throwable ignored) {
        }

        TuringResult result = null;
        try {
            IdReply response = (IdReply) EnvUtils.decode(new IdReply(), responseBytes);
            // Sent events are dropped only on code 0; any other server code, or a reply that can't
            // be decoded, puts them back in the queues for the next attempt.
            if (response.code == 0) {
                if (EventQueue.sent.size() > 0) {
                    EventQueue.sent.clear();
                }
                result = new TuringResult(0, response.result);
            } else {
                EventQueue.restore();
                result = new TuringResult(response.code, "");
            }
        } catch (Throwable ignored) {
            EventQueue.restore();
            result = new TuringResult(-999, "");
        }

        // The "703" value reads "2_1_" plus 1 or 0 for forceAll, then the total milliseconds;
        // forceAll after 350 ms gives "2_1_1_350".
        String report = "2_1";

        if (forceAll) {
            report = report + "_1";
        } else {
            report = report + "_0";
        }
        Map<String, String> totalReport = new HashMap<>();
        totalReport.put("703", report + "_" + (System.currentTimeMillis() - startTime));
        ValueStore.write(context, totalReport);

        return result;
    }

    /**
     * -1 marks that the last successful request time has not been loaded from "903" yet.
     */
    public static long lastRequestTime = -1;
    /**
     * -1 marks that the period has not been read from the stored config yet.
     */
    public static long periodHours = -1;
    /**
     * 180000 ms is three minutes between PollHandler runs.
     */
    public static long pollIntervalMs = 180000L;
    /**
     * While set, refreshIfDue sends no request.
     */
    public static AtomicBoolean running = new AtomicBoolean(false);
    public static PollHandler handler;

    /**
     * Static synchronization makes overlapping calls run one after another, so two polls cannot
     * both see the request as due.
     */
    public static synchronized void refreshIfDue(Context context) {
        if (!ConfigStore.instance.isEnabled(context)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (lastRequestTime < 0) {
            long stored = 0L;
            try {
                // A missing or unparsable value gives 0, which makes the first check count as due.
                stored = Long.parseLong(ValueStore.read(context, "903"));
            } catch (Throwable ignored) {
            }
            lastRequestTime = stored;
        }
        if (periodHours < 0) {
            int hours = 1;
            try {
                // Any failure, such as no stored config, no "auto_detect_period" property or a bad
                // number, leaves the default of 1 hour; once set, the period is not read again
                // here.
                hours = Integer.parseInt(ConfigStore.instance.getConfig(context).properties.get("auto_detect_period"));
            } catch (Throwable ignored) {
            }
            periodHours = hours;
        }
        // The absolute difference also treats a last time in the future as elapsed; with a 1 hour
        // period, a last success 90 minutes ago is due, and up to three attempts are made.
        if (Math.abs(lastRequestTime - now) > periodHours * DateUtils.HOUR_IN_MILLIS && !running.get()) {
            for (int i = 0; i < 3; i++) {
                TuringResult result = requestTuringId(context, true);
                // Only a code 0 updates and persists the time; if all three attempts fail the time
                // stays, so the next poll tries again.
                if (result.code == 0) {
                    Log.i("", "ads");

                    now = System.currentTimeMillis();
                    lastRequestTime = now;
                    Map<String, String> saved = new HashMap<>();
                    saved.put("903", "" + now);
                    ValueStore.write(context, saved);
                    break;
                }
            }
        }
    }

    /**
     * Drives the periodic check: the first message 1 has to be sent from outside, after which each
     * handled message schedules the next one.
     */
    public static class PollHandler extends Handler {

        public Context context;

        public PollHandler(Looper looper, Context context) {
            super(looper);
            this.context = context;
        }

        @Override
        public void handleMessage(Message message) {

            if (message.what == 1) {
                try {
                    // Exceptions are swallowed so the rescheduling below still runs and polling
                    // continues; messages other than 1 are ignored and not rescheduled.
                    TuringIdClient.refreshIfDue(context);
                } catch (Throwable ignored) {
                }
                sendEmptyMessageDelayed(1, TuringIdClient.pollIntervalMs);
            }

        }
    }
}
