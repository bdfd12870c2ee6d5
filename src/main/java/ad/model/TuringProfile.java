package ad.model;

import android.os.Handler;
import android.os.Looper;

import app.base.sdk.model.AdRequest;
import app.base.sdk.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's client of its backend: JSON over HTTP at the base URL that the system property
 * "tosdk.backend.url" names. Each call runs on its own thread; the callback, if any, gets the
 * answer on the main thread.
 */
public class TuringProfile {

    public static final String URL_PROPERTY = "tosdk.backend.url";

    /** Reports an event of the user; the callback may be null. */
    public static void reportEvent(String userId, AdRequest request, ResultCallback<String> callback) {
        JSONObject body = new JSONObject();
        try {
            // A null user id is sent as ""; a null posId leaves posId out, since JSONObject.put
            // with null removes the name.
            body.put("userId", userId == null ? "" : userId);
            body.put("posId", request.getPosId());
            body.put("extra", request.getExtra() == null ? "" : request.getExtra());
        } catch (JSONException e) {
            // put only throws for a null name or a non-finite number, neither of which occurs with
            // these string values.
            throw new IllegalStateException(e);
        }
        call("/event", body.toString(), callback);
    }

    /** The signed-in user's prize info. */
    public static void fetchPrizeInfo(ResultCallback<String> callback) {
        // With no user signed in, the query is sent as "user=" with an empty value.
        call("/prize-info?user=" + encode(Session.getInstance().getUserId()), null, callback);
    }

    /** The signed-in user's red-packet config. */
    public static void fetchRedPacketConfig(ResultCallback<String> callback) {
        call("/redpacket-config?user=" + encode(Session.getInstance().getUserId()), null, callback);
    }

    /** The withdraw info of the user with this open id. */
    public static void getWithdrawInfo(String openId, ResultCallback<String> callback) {
        call("/withdraw-info?user=" + encode(openId), null, callback);
    }

    private static String encode(String value) {
        try {
            // UTF-8 is always supported, so this catch is not expected to run.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POSTs the body when there is one, else GETs; a non-2xx status or a failure is an error. */
    private static void call(final String path, final String body, final ResultCallback<String> callback) {
        // Bound to the main looper whatever thread calls, so the callback always runs on the main
        // thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when the property is unset or the request fails, so the callback gets
                // onError(-1, reason).
                int code = -1;
                String answer;
                String base = System.getProperty(URL_PROPERTY);
                // Read on every call, so a property set later takes effect for later calls.
                if (base == null || base.isEmpty()) {
                    answer = URL_PROPERTY + " is not set";
                } else {
                    try {
                        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
                        // 10 s for connecting and 10 s for each read.
                        conn.setConnectTimeout(10000);
                        conn.setReadTimeout(10000);
                        if (body != null) {
                            conn.setRequestMethod("POST");
                            conn.setDoOutput(true);
                            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                            try (OutputStream out = conn.getOutputStream()) {
                                out.write(body.getBytes(StandardCharsets.UTF_8));
                            }
                        }
                        code = conn.getResponseCode();
                        // A status of 400 or more is read from the error stream, which may be
                        // null; the answer is then "".
                        InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                        answer = in == null ? "" : read(in);
                        conn.disconnect();
                    } catch (IOException e) {
                        answer = String.valueOf(e);
                    }
                }
                // Without a callback the request is still made and its answer dropped.
                if (callback == null) {
                    return;
                }
                final int c = code;
                final String a = answer;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example 204 gives onSuccess(204, ""), and 404 gives onError(404,
                        // error body).
                        if (c >= 200 && c < 300) {
                            callback.onSuccess(c, a);
                        } else {
                            callback.onError(c, a);
                        }
                    }
                });
            }
        }, "tosdk-backend").start();
    }

    static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream.
            for (int n; (n = input.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        }
    }
}
