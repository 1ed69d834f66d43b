// Stands in for the proximity (Gimbal) SDK's HTTP client, missing from the tree: plain HttpURLConnection
// calls; the server's API key set by setServer goes with each call; a non-2xx reply throws
// com.gimbal.internal.i.c.
package app.http;

import com.gimbal.internal.i.c;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import app.location.receiver.ResultCallback;

public class HttpClient {
    public static final String HEADER_NAME = "X-Client-Sdk";
    public static final String HEADER_VALUE = "proximity-android";
    private volatile String apiKey;

    public void setServer(String serverUrl, String apiKey) {
        this.apiKey = apiKey;
    }

    /** Uploads a log file (one JSON event a line) as {"file": name, "events": [...]}. */
    public Response uploadFile(String url, File file, Map<String, String> headers) {
        StringBuilder body = new StringBuilder("{\"file\":\"").append(file.getName()).append("\",\"events\":[");
        try {
            boolean first = true;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty()) continue;
                body.append(first ? "" : ",").append(line);
                first = false;
            }
        } catch (IOException e) {
            return new Response(false);
        }
        body.append("]}");
        send("POST", url, headers, body.toString());
        return new Response(true);
    }

    /** GET on a worker thread; the reply body reaches the callback. */
    public void request(final String url, final Map<String, String> headers, final Object unused, final ResultCallback<String> callback) {
        new Thread(() -> {
            String reply;
            try {
                reply = send("GET", url, headers, null);
            } catch (c e) {
                callback.onError(e.i, e.a_4);
                return;
            } catch (RuntimeException e) {
                callback.onError(0, e.getMessage());
                return;
            }
            callback.onResult(reply);
        }, "HttpClient").start();
    }

    public String send(String method, String url, Map<String, String> headers, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (apiKey != null) connection.setRequestProperty("X-Api-Key", apiKey);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) connection.setRequestProperty(e.getKey(), e.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            } else if (!method.equals("GET") && !method.equals("DELETE")) {
                connection.setDoOutput(true);
                connection.getOutputStream().close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = "";
            if (in != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                in.close();
                text = buffer.toString("UTF-8");
            }
            connection.disconnect();
            if (status < 200 || status > 299) throw new c(status, text);
            return text;
        } catch (IOException e) {
            throw new c(0, e.getMessage());
        }
    }

    public static final class Response {
        public final boolean success;

        public Response(boolean success) {
            this.success = success;
        }
    }
}
