// Stands in for the SDK's backend, a server that can't be had here (see the class comment).
package server.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the SDK's backend, which can't be had here: an HTTP server on loopback that
 * records the events reported to POST /event and answers GET /withdraw-info, /redpacket-config
 * and /prize-info for the user named by ?user= (a userId or openId) from a JSON data file:
 * {"users": [{"userId", "openId", "withdrawInfo", "redPacketConfig", "prizeInfo"}]}.
 * "{base}" in an answer becomes the server's URL; GET /files/NAME serves the file NAME next to
 * the data file.
 */
public class BackendServer {

    private final HttpServer server;
    private final File dataFile;
    private final List<JSONObject> events = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    private BackendServer(File dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on loopback; port 0 picks a free one. */
    public static BackendServer start(File dataFile, int port) throws IOException {
        return new BackendServer(dataFile, port);
    }

    /** The base URL to hand the client in the "tosdk.backend.url" system property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The events reported so far, each {"userId", "posId", "extra"}. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    /** The paths (with query) asked for so far. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        synchronized (this) {
            requests.add(query == null ? path : path + "?" + query);
        }
        try {
            if (path.equals("/event") && exchange.getRequestMethod().equals("POST")) {
                JSONObject event = new JSONObject(read(exchange.getRequestBody()));
                synchronized (this) {
                    events.add(event);
                }
                send(exchange, 200, "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                File file = new File(dataFile.getParentFile(), new File(path.substring(7)).getName());
                if (file.isFile()) {
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "no such file".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                String key = path.equals("/withdraw-info") ? "withdrawInfo"
                        : path.equals("/redpacket-config") ? "redPacketConfig"
                        : path.equals("/prize-info") ? "prizeInfo" : null;
                JSONObject user = key == null ? null : findUser(param(query, "user"));
                if (user == null || !user.has(key)) {
                    send(exchange, 404, ("nothing for " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    String answer = user.get(key).toString().replace("{base}", url());
                    send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (JSONException e) {
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject findUser(String id) throws IOException, JSONException {
        JSONArray users = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (!id.isEmpty() && (id.equals(user.optString("userId")) || id.equals(user.optString("openId")))) {
                return user;
            }
        }
        return null;
    }

    private static String param(String query, String name) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                }
            }
        }
        return "";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
