// Stand-in for Branch's link server (the Branch API the io.branch SDK calls): makes short links and answers a session's open of one with its data.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Branch's API over https on 127.0.0.1, with the certificate in data/branch.p12 (the build's JVM trusts it;
 * the app's setting branch_api_url points the SDK here). POST v1/url stores the link data the app posts (its
 * data with the link's ~channel, ~feature, ~campaign, ~stage) under a new short link; v1/install and v1/open
 * answer a session, with the data of the link it was opened with (android_app_link_url) or, for no known
 * link, +clicked_branch_link false; v1/profile (an identity set) and v1/logout answer with the session's
 * identity and its link; v1/close and v2/event/* (the events the app logs) are taken. Tests make a link as a
 * marketer would with link(data).
 */
public final class BranchServer {
    /** The links' host, which the manifest takes to BranchActivity. */
    static final String LINK_BASE = "https://fenlatia.app.link/";
    private static final char[] PASSWORD = "standin".toCharArray();
    private final Map<String, JsonObject> links = new HashMap<>();
    private int sessions;
    private HttpsServer server;

    synchronized void start(int port, Path keyStore) throws IOException {
        if (server != null) return;
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.createContext("/", this::exchange);
        server.start();
    }

    synchronized void stop() {
        if (server == null) return;
        server.stop(0); server = null;
    }

    synchronized void reset() { links.clear(); }

    /** Makes a short link that opens with this data. */
    public synchronized String link(JsonObject data) {
        String url = LINK_BASE + Integer.toString(links.size() + 1000, 36);
        links.put(url, data.deepCopy());
        return url;
    }

    private synchronized JsonElement answer(String path, JsonObject body) {
        JsonObject out = new JsonObject();
        if (path.equals("/v1/url")) {
            JsonObject data = body.has("data") ? body.getAsJsonObject("data").deepCopy() : new JsonObject();
            for (String key : new String[]{"channel", "feature", "campaign", "stage"})
                if (body.has(key)) data.add("~" + key, body.get(key));
            out.addProperty("url", link(data));
        } else if (path.equals("/v1/install") || path.equals("/v1/open")) {
            boolean install = path.equals("/v1/install");
            String identity = install ? "identity-" + (sessions + 1) : Shop.str(body, "identity_id");
            String url = Shop.str(body, "android_app_link_url");
            JsonObject data = links.containsKey(url) ? links.get(url).deepCopy() : new JsonObject();
            data.addProperty("+clicked_branch_link", links.containsKey(url));
            data.addProperty("+is_first_session", install);
            if (links.containsKey(url)) data.addProperty("~referring_link", url);
            out.addProperty("session_id", "session-" + ++sessions);
            out.addProperty("identity_id", identity);
            out.addProperty("device_fingerprint_id", install ? "device-" + sessions : Shop.str(body, "device_fingerprint_id"));
            out.addProperty("link", identityLink(body, identity));
            out.addProperty("data", data.toString());
        } else if (path.equals("/v1/profile") || path.equals("/v1/logout")) {
            String identity = Shop.str(body, "identity_id");
            out.addProperty("session_id", Shop.str(body, "session_id"));
            out.addProperty("identity_id", identity);
            out.addProperty("link", identityLink(body, identity));
        } else if (!path.equals("/v1/close") && !path.startsWith("/v2/event/")) {
            return null;
        }
        return out;
    }

    /** The identity's own link, under the app's Branch key. */
    private static String identityLink(JsonObject body, String identity) {
        return LINK_BASE + "a/" + Shop.str(body, "branch_key") + "?%24identity_id=" + identity;
    }

    private void exchange(HttpExchange ex) throws IOException {
        JsonElement reply;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            reply = answer(ex.getRequestURI().getPath().replaceAll("/{2,}", "/"), text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject());
        }
        byte[] bytes = BackendServer.GSON.toJson(reply == null ? new JsonObject() : reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        ex.close();
    }
}
