package com.tencent.turingfd.sdk.base;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;

/**
 * Posts a request body to the server. The system property "turing.server" (scheme, host and port,
 * e.g. http://127.0.0.1:8080) takes the place of the URL's own server; path and query are kept.
 */
public class HttpRequester {

    public String url;

    public HttpRequester(String url) {
        this.url = url;
    }

    /**
     * Sends body with the command in the "X-Cmd" header; timeouts of 0 mean 15 seconds. Any
     * failure gives code -1 (or the HTTP status) with an empty body.
     */
    public ServerReply onRequest(int cmd, byte[] body, int connectTimeoutMs, int readTimeoutMs) {
        try {
            URI uri = new URI(url);
            String server = System.getProperty("turing.server");
            if (server != null && server.length() > 0) {
                String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
                uri = new URI(server + path + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            }
            HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
            // Zero or negative timeouts both fall back to 15000 ms.
            connection.setConnectTimeout(connectTimeoutMs > 0 ? connectTimeoutMs : 15000);
            connection.setReadTimeout(readTimeoutMs > 0 ? readTimeoutMs : 15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("X-Cmd", "" + cmd);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, is returned as the code with
            // an empty body.
            if (status != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return new ServerReply(status, new byte[0]);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[4096];
                // read() returns -1 at the end of the stream; the loop also stops on a read of 0.
                for (int n; (n = in.read(chunk)) > 0; ) {
                    data.write(chunk, 0, n);
                }
            }
            return new ServerReply(0, data.toByteArray());
        } catch (Exception e) {
            // A bad URL, a timeout or a null body all end here as code -1.
            return new ServerReply(-1, new byte[0]);
        }
    }
}
