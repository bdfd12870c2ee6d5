// Stands in for the device-ID and switch-config servers, which can't be had here: a small HTTP
// server on loopback. Point the client at it with the system property turing.server = url().
package com.tencent.turingfd.sdk.base;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the posts of HttpRequester, the command in "X-Cmd", the body a field map encoded as
 * TNative$aa does. Command 5 answers an ID derived from the device fields "260" and "207" (code 2
 * when neither is given); command 4 answers the switch config read from the data file, a
 * properties file of "interval", "switch.ID" and other keys taken as properties (code 1 when it is
 * missing or empty), encoded like the request.
 */
public class IdServer {

    private final HttpServer http;
    private final File configFile;
    public final AtomicInteger requests = new AtomicInteger();

    private IdServer(File configFile) throws IOException {
        this.configFile = configFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static IdServer start(File configFile) throws IOException {
        return new IdServer(configFile);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        byte[] answer;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            Map<String, String> fields = TNative$aa.decodeFields(body, new HashMap<>());
            String cmd = exchange.getRequestHeaders().getFirst("X-Cmd");
            ByteWriter writer = new ByteWriter(128);
            if ("5".equals(cmd)) {
                String device = fields.getOrDefault("260", "") + fields.getOrDefault("207", "");
                writer.writeInt(device.isEmpty() ? 2 : 0);
                writer.writeString(device.isEmpty() ? "" : EnvUtils.cacheKey(fields.get("1") + "|" + device).substring(0, 32));
                answer = writer.toByteArray();
            } else if ("4".equals(cmd)) {
                SwitchConfig config = readConfig();
                writer.writeInt(config == null ? 1 : 0);
                writer.writeInt(config == null ? 0 : 1);
                if (config != null) {
                    config.writeTo(writer);
                }
                answer = TNative$aa.transform(writer.toByteArray(), body[0], true);
            } else {
                answer = null;
            }
        } catch (RuntimeException e) {
            answer = null;
        }
        exchange.sendResponseHeaders(answer == null ? 400 : 200, answer == null ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (answer != null) {
                out.write(answer);
            }
        }
    }

    private SwitchConfig readConfig() throws IOException {
        Properties data = new Properties();
        if (configFile.isFile()) {
            try (Reader reader = new FileReader(configFile)) {
                data.load(reader);
            }
        }
        if (data.isEmpty()) {
            return null;
        }
        SwitchConfig config = new SwitchConfig();
        for (String key : data.stringPropertyNames()) {
            String value = data.getProperty(key).trim();
            if (key.equals("interval")) {
                config.interval = Integer.parseInt(value);
            } else if (key.startsWith("switch.")) {
                config.switches.put(Integer.parseInt(key.substring(7)), Integer.parseInt(value));
            } else {
                config.properties.put(key, value);
            }
        }
        return config;
    }
}
