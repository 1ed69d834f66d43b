// Stand-in for the shop backend (Ninja API, OCAPI, CMS views, remote config, Experian, Afterpay): the HTTP server and its routes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The shop backend the app talks to, on 127.0.0.1. Paths follow FenlatiaConfig's default dynamic URLs; the
 * bases are "/" (Ninja), "/ocapi/{version}", "/cms", "/config", "/experian/" and "/afterpay". Doubled slashes
 * (a base ending in "/" joined to a path starting with one) are folded. Errors carry the NinjaException body.
 * Tests: new BackendServer().start(8765) ... reset() between tests ... stop(). Branch's link server runs beside it, on the next port.
 */
public final class BackendServer {
    /** Who may call a route: anyone (token ignored), anyone whose token, if sent, is valid, or a valid token only. */
    enum Access { PUBLIC, OPTIONAL, USER }

    interface Handler { Object handle(Req r); }

    static final class Route {
        final String method; final Pattern pattern; final List<String> names = new ArrayList<>(); final Access access; final Handler handler;
        Route(String method, String template, Access access, Handler handler) {
            this.method = method; this.access = access; this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder re = new StringBuilder(); int last = 0;
            while (m.find()) { re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)"); names.add(m.group(1)); last = m.end(); }
            re.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    /** One request: path placeholders, query, JSON body, headers, and the account its token names. */
    static final class Req {
        String method, path, host; Map<String, String> params = new LinkedHashMap<>(), query = new LinkedHashMap<>();
        JsonObject body = new JsonObject(); String authorization; Shop.Account who;
        Map<String, String> headers = new LinkedHashMap<>(); // request headers, names in lower case
        String p(String k) { return params.get(k); }
        String q(String k) { String v = query.get(k); return v == null || v.isEmpty() || v.equals("null") ? null : v; }
    }

    /** A reply with a status other than 200 or with headers. */
    static final class Reply {
        final int status; final JsonElement body; final Map<String, String> headers = new LinkedHashMap<>();
        Reply(int status, JsonElement body) { this.status = status; this.body = body; }
        Reply header(String k, String v) { headers.put(k, v); return this; }
    }

    /** An error the app parses as NinjaException: {fault{arguments{credentialType}, message, type}, _v, statusCode, type}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String type; String faultType = "", credentialType = "";
        ApiError(int status, String message) { this(status, message, "None"); }
        ApiError(int status, String message, String type) { super(message); this.status = status; this.type = type; }
        ApiError credentials(String faultType, String credentialType) { this.faultType = faultType; this.credentialType = credentialType; return this; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Path dataDir;
    private final List<Route> routes = new ArrayList<>();
    private final Object lock = new Object();
    private HttpServer server;
    private ExecutorService pool;
    private Shop shop;

    public BackendServer() { this(Paths.get("stubs/backend/data")); }

    public BackendServer(Path dataDir) { this.dataDir = dataDir; reset(); addRoutes(); }

    public synchronized void start(int port) throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
        branch.start(port + 1, dataDir.resolve("branch.p12"));
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0); pool.shutdownNow(); server = null; pool = null; branch.stop();
    }

    public synchronized int port() { return server == null ? -1 : server.getAddress().getPort(); }

    /** Reloads the data files: catalog and inventory as shipped, seeded customers only, no carts, orders or tokens. */
    public void reset() { synchronized (lock) { shop = new Shop(new Catalog(dataDir)); sfmcBatches.clear(); proximity.clear(); branch.reset(); } }

    /** The proximity server (devices, time zones, push detail, client events); see Proximity. */
    public final Proximity proximity = new Proximity();

    /** Branch's link server, over https on the port after this one; see BranchServer. */
    public final BranchServer branch = new BranchServer();

    /** The PI analytics batches the marketing-cloud SDK posted, oldest first. */
    public final List<JsonObject> sfmcBatches = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Makes every token issued so far expired, so the next call that sends one gets a 401. */
    public void expireTokens() { synchronized (lock) { shop.expireTokens(); } }

    /** Lifetime of tokens issued from now on (the data default is settings.json tokenLifetimeSeconds). */
    public void setTokenLifetimeSeconds(long seconds) { synchronized (lock) { shop.tokenLifetimeMs = seconds * 1000; } }

    /** Sets one top-level key of the remote config GET /config serves (until reset()), e.g. "disallowedVersions". */
    public void setRemoteConfigValue(String key, JsonElement value) { synchronized (lock) { shop.cat.config.add(key, value); } }

    /** The token a forgot-password call made for this email (the mail the shop would send), or null. */
    public String passwordResetToken(String email) { synchronized (lock) { return shop.resetTokenFor(email); } }

    /** The store has picked and packed a pickup order: its status becomes "READY FOR PICKUP". */
    public void readyForPickup(String orderId) { synchronized (lock) { shop.readyForPickup(orderId); } }

    /** The carrier has brought a shipped order: its status becomes "DELIVERED". */
    public void delivered(String orderId) { synchronized (lock) { shop.delivered(orderId); } }

    /** What the app reported when the customer said "I'm here" for an order (vehicle, arrivedAt), or null. */
    public JsonObject arrival(String orderId) { synchronized (lock) { return shop.arrival(orderId); } }

    /** Sets a store's time zone (until reset()); its hours are read in that zone. */
    public void setStoreTimeZone(String storeId, String timezone) { synchronized (lock) { shop.cat.stores.get(storeId).addProperty("timezone", timezone); } }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer s = new BackendServer(Paths.get(args.length > 1 ? args[1] : "stubs/backend/data"));
        s.start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ (data " + s.dataDir + ")");
    }

    // ---------------------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            java.net.URI uri = ex.getRequestURI(); // a request line "//v1/x" parses as authority "v1": put it back
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() : "") + (uri.getRawPath() == null ? "" : uri.getRawPath());
            r.path = raw.replaceAll("/{2,}", "/");
            if (r.path.length() > 1 && r.path.endsWith("/")) r.path = r.path.substring(0, r.path.length() - 1);
            r.host = "http://" + (ex.getRequestHeaders().getFirst("Host") == null ? "127.0.0.1" : ex.getRequestHeaders().getFirst("Host"));
            r.authorization = ex.getRequestHeaders().getFirst("Authorization");
            ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) r.headers.put(k.toLowerCase(java.util.Locale.ROOT), v.get(0)); });
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                r.query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
                else if (!text.isEmpty() && text.contains("=")) for (String kv : text.split("&")) { // form bodies
                    int i = kv.indexOf('=');
                    if (i > 0) r.body.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            synchronized (lock) { reply = dispatch(r); }
        } catch (ApiError e) {
            reply = error(e);
        } catch (RuntimeException e) {
            reply = error(new ApiError(400, "Bad request: " + e, "Unknown"));
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        byte[] bytes = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 0) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length == 0 || ex.getRequestMethod().equals("HEAD") ? -1 : bytes.length);
        if (bytes.length > 0 && !ex.getRequestMethod().equals("HEAD")) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        ex.close();
    }

    private Reply dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) r.params.put(route.names.get(i), decode(m.group(i + 1)));
            authorize(r, route.access);
            Object out = route.handler.handle(r);
            if (out instanceof Reply) return (Reply) out;
            return new Reply(200, out == null ? new JsonObject() : (JsonElement) out);
        }
        throw new ApiError(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No such resource: ") + r.method + " " + r.path);
    }

    /** Checks the token in the Authorization header ("Bearer x" or "x"; Basic credentials are no token). */
    private void authorize(Req r, Access access) {
        if (access == Access.PUBLIC) return;
        String token = r.authorization;
        while (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        if (token != null && (token.isEmpty() || token.regionMatches(true, 0, "Basic ", 0, 6))) token = null;
        if (token != null) {
            r.who = shop.accountForToken(token);
            if (r.who == null) throw new ApiError(401, "The access token is invalid or has expired").credentials("InvalidAccessTokenException", "token");
        }
        if (access == Access.USER && r.who == null) throw new ApiError(401, "Authentication required").credentials("MissingAccessTokenException", "token");
        String customerId = r.p("customerId");
        if (access == Access.USER && customerId != null && !customerId.equals(r.who.id))
            throw new ApiError(403, "The token does not belong to customer " + customerId);
    }

    static Reply error(ApiError e) {
        JsonObject fault = new JsonObject(), args = new JsonObject(), body = new JsonObject();
        args.addProperty("credentialType", e.credentialType);
        fault.add("arguments", args); fault.addProperty("message", e.getMessage()); fault.addProperty("type", e.faultType);
        body.add("fault", fault); body.addProperty("_v", "1"); body.addProperty("statusCode", String.valueOf(e.status)); body.addProperty("type", e.type);
        return new Reply(e.status, body);
    }

    /** Decodes a query or path value; values the app encoded twice (an e-mail, filters) are decoded until stable. */
    static String decode(String s) {
        String out = URLDecoder.decode(s, StandardCharsets.UTF_8);
        for (int i = 0; i < 2 && out.matches("(?s).*%[0-9A-Fa-f]{2}.*"); i++) out = URLDecoder.decode(out, StandardCharsets.UTF_8);
        return out;
    }

    /** Credentials of "Authorization: Basic base64(email:password)", or null. */
    static String[] basic(Req r) {
        String h = r.authorization;
        if (h == null || !h.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String plain = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
        int i = plain.indexOf(':');
        return i < 0 ? null : new String[]{plain.substring(0, i), plain.substring(i + 1)};
    }

    private void route(String method, String template, Access access, Handler h) { routes.add(new Route(method, template, access, h)); }

    private static JsonElement json(Object o) { return o == null ? JsonNull.INSTANCE : o instanceof JsonElement ? (JsonElement) o : new JsonPrimitive(o.toString()); }

    private void addRoutes() {
        Access P = Access.PUBLIC, O = Access.OPTIONAL, U = Access.USER;
        // Remote config, CMS, content
        route("GET", "/config", P, r -> shop.cat.config.deepCopy());
        route("GET", "/cms/view/{viewId}", P, r -> shop.cat.cmsView(r.p("viewId"), r.q("tags")));
        route("GET", "/v1/assets/shippingDiscounts", O, r -> shop.shippingDiscounts());
        route("GET", "/v1/campaigns", O, r -> shop.cat.promos.getAsJsonObject("campaign").deepCopy());
        route("GET", "/v1/redirects", O, r -> shop.cat.redirect(r.q("source")));
        route("GET", "/v1/sizes", P, r -> shop.cat.sizes(r.q("filter")));
        // Catalog
        route("GET", "/v1/categories", P, r -> shop.cat.category("root"));
        route("GET", "/v1/categories/{categoryId}", O, r -> shop.cat.category(r.p("categoryId")));
        route("GET", "/v1/products", O, r -> r.query.containsKey("productIds") ? shop.cat.productsByIds(r.query.get("productIds")) : shop.cat.search(r.query));
        route("GET", "/v1/products/{productId}", P, r -> shop.cat.details(r.p("productId")));
        // Reviews (the BV conversations API, at http://127.0.0.1:<port>/bv/)
        route("GET", "/bv/data/reviews.json", P, r -> shop.cat.reviews(r.query));
        route("POST", "/v1/products/{productId}", O, r -> new JsonPrimitive(shop.cat.recordView(r.p("productId"))));
        route("GET", "/v1/products/{productId}/inventory", P, r -> shop.cat.inventory(r.p("productId"), r.q("storeId")));
        route("GET", "/v1/recommendations", O, r -> shop.cat.recommendations(r.query));
        // Stores, weather, address search
        route("GET", "/v1/stores", P, r -> shop.cat.stores(r.query));
        route("GET", "/v1/customers/{customerId}/weather", O, r -> shop.weather(r.who, r.q("lat"), r.q("lon")));
        route("POST", "/experian/address/search/v1", P, r -> shop.cat.addressSearch(r.body, r.host));
        route("GET", "/experian/address/format/v1/{addressKey}", P, r -> shop.cat.addressFormat(r.p("addressKey")));
        // Auth and accounts
        route("GET", "/v1/customers/auth", P, r -> shop.login(basic(r), null));
        route("POST", "/v1/customers/auth", P, r -> shop.login(basic(r), r.body));
        route("POST", "/v1/customers/auth/guest", P, r -> shop.guest(r.body));
        route("GET", "/v1/customers/exists", P, r -> shop.exists(r.q("username")));
        route("GET", "/v1/customers/forgotPassword", O, r -> shop.forgotPassword(r.q("username")));
        route("PUT", "/v1/customers/password", O, r -> shop.resetPassword(r.body));
        route("GET", "/v1/sessionBridge", U, r -> shop.sessionBridge(r.who));
        route("POST", "/v1/customers", O, r -> shop.register(r.body, r.who, r.q("cartId"), r.q("guestCustomerId")));
        route("GET", "/v1/customers/{customerId}", U, r -> shop.customerJson(r.who));
        route("PUT", "/v1/customers/{customerId}", U, r -> shop.updateCustomer(r.who, r.body));
        route("POST", "/v1/customers/{customerId}/addresses", U, r -> shop.addAddress(r.who, r.body));
        route("PUT", "/v1/customers/{customerId}/addresses/{addressId}", U, r -> shop.updateAddress(r.who, r.p("addressId"), r.body));
        route("DELETE", "/v1/customers/{customerId}/addresses/{addressId}", U, r -> shop.deleteAddress(r.who, r.p("addressId")));
        route("PUT", "/v1/customers/{customerId}/contactPrefs", U, r -> shop.contactPrefs(r.who, r.body));
        route("PUT", "/v1/customers/{customerId}/store", U, r -> shop.defaultStore(r.who, r.body));
        route("POST", "/v1/customers/{customerId}/offer", U, r -> shop.applyOffer(r.who, r.body));
        route("GET", "/v1/customers/{customerId}/loyaltyHistory", U, r -> shop.loyaltyHistory(r.who));
        route("POST", "/v1/customers/{customerId}/kid", U, r -> shop.saveKid(r.who, null, r.body));
        route("PUT", "/v1/customers/{customerId}/kid/{id}", U, r -> shop.saveKid(r.who, r.p("id"), r.body));
        route("DELETE", "/v1/customers/{customerId}/kid/{id}", U, r -> shop.deleteKid(r.who, r.p("id")));
        route("GET", "/v1/customers/{customerId}/savedForLater", U, r -> shop.savedForLater(r.who));
        route("POST", "/v1/customers/{customerId}/savedForLater/items", U, r -> shop.saveForLater(r.who, Shop.str(r.body, "itemId")));
        route("DELETE", "/v1/customers/{customerId}/savedForLater/items/{itemId}", U, r -> shop.unsave(r.who, r.p("itemId")));
        // Favorites
        route("GET", "/v1/customers/{customerId}/hearts", U, r -> shop.hearts(r.who));
        route("POST", "/v1/customers/{customerId}/hearts/items", U, r -> shop.addHeart(r.who, Shop.str(r.body, "itemId")));
        route("DELETE", "/v1/customers/{customerId}/hearts/items/{itemId}", U, r -> shop.removeHeart(r.who, r.p("itemId")));
        route("POST", "/v1/customers/{customerId}/hearts/shared", U, r -> shop.shareHearts(r.who));
        route("GET", "/v1/hearts/shared/{listId}", O, r -> shop.sharedHearts(r.p("listId")));
        // Payment instruments
        route("POST", "/ocapi/{version}/customers/{customerId}/payment_instruments", U, r -> shop.addPaymentInstrument(r.who, r.body, r.p("version")));
        route("PUT", "/v1/customers/{customerId}/paymentMethods/{paymentMethodId}/setDefault", U, r -> shop.setDefaultPayment(r.who, r.p("paymentMethodId")));
        route("DELETE", "/v1/customers/{customerId}/paymentMethods/{paymentMethodId}", U, r -> shop.deletePayment(r.who, r.p("paymentMethodId")));
        // Cart
        route("GET", "/v1/cart", U, r -> shop.cartJson(shop.cartFor(r.who, r.q("customerId"))));
        route("GET", "/v1/cart/{cartId}/shippingMethods", U, r -> shop.shippingMethods(shop.cart(r.who, r.p("cartId"))));
        route("POST", "/v1/cart/{cartId}/batchadditems", U, r -> shop.batchAdd(r.who, r.p("cartId"), r.body));
        route("POST", "/v1/cart/{cartId}/batchdeleteitems", U, r -> shop.batchDelete(r.who, r.p("cartId"), r.body));
        route("POST", "/v1/cart/{cartId}/{what}", U, r -> shop.cartPost(r.who, r.p("cartId"), r.p("what"), r.body));
        route("PATCH", "/v1/cart/{cartId}/items", U, r -> shop.updateItem(r.who, r.p("cartId"), r.body));
        route("PUT", "/v1/cart/{cartId}/{what}", U, r -> shop.cartPut(r.who, r.p("cartId"), r.p("what"), null, r.body));
        route("PUT", "/v1/cart/{cartId}/{what}/{key}", U, r -> shop.cartPut(r.who, r.p("cartId"), r.p("what"), r.p("key"), r.body));
        route("DELETE", "/v1/cart/{cartId}/{what}/{key}", U, r -> shop.cartDelete(r.who, r.p("cartId"), r.p("what"), r.p("key")));
        // Orders
        route("POST", "/v1/orders", U, r -> shop.placeOrder(r.who, Shop.str(r.body, "cartId"), "card", r.body));
        route("POST", "/v1/orders/paypal", U, r -> shop.placeOrder(r.who, Shop.str(r.body, "cartId"), "paypal", r.body));
        route("POST", "/v1/orders/afterpay", U, r -> shop.placeOrder(r.who, Shop.str(r.body, "cartId"), "afterpay", r.body));
        route("GET", "/v1/orders", U, r -> shop.orders(r.who, r.q("page"), false));
        route("GET", "/v1/orders/{orderId}", U, r -> shop.order(r.who, r.p("orderId")));
        route("PUT", "/v1/orders/{orderId}/cancel", U, r -> shop.cancelOrder(r.who, r.p("orderId")));
        route("GET", "/v1/customers/{customerId}/orders/latest", U, r -> shop.latestOrder(r.who));
        route("GET", "/v1/customers/{customerId}/orders/pending", U, r -> shop.orders(r.who, null, true));
        route("POST", "/v1/customers/{customerId}/orders/{orderId}/arrived", U, r -> shop.arrived(r.who, r.p("orderId"), r.body));
        // Afterpay
        route("GET", "/afterpay/v2/configuration", P, r -> shop.afterpayConfiguration());
        route("POST", "/afterpay/v2/checkouts", P, r -> shop.afterpayCheckout(r.body, r.host));
        route("POST", "/afterpay/v2/checkouts/confirm", P, r -> shop.afterpayConfirm(r.body));
        // Marketing cloud: the SDK's PI analytics batches are recorded
        route("POST", "/sfmc/c2/{mid}/process_batch.json", P, r -> { sfmcBatches.add(r.body); return json(sfmcBatches.size()); });
        // Proximity (Gimbal) server: device registration, time zone, push detail, client-event log upload
        route("POST", "/proximity/v10/registration", P, r -> proximity.register(r.body, r.host));
        route("PUT", "/proximity/v4/timezone", P, r -> proximity.timeZone(r.headers));
        route("GET", "/proximity/v4/pushdetail", P, r -> proximity.pushDetail(r.headers));
        route("PUT", "/proximity/v4/pushdetail", P, r -> proximity.putPushDetail(r.headers, r.body));
        route("POST", "/proximity/v10/analytics", P, r -> proximity.analytics(r.headers, r.body));
        route("POST", "/proximity/v10/ibeacon/sightings", P, r -> proximity.ibeaconSightings(r.headers, r.body));
        route("POST", "/proximity/v10/sightings", P, r -> proximity.gimbalSightings(r.headers, r.body));
        route("GET", "/proximity/v10/ibeacon/resolve", P, r -> proximity.resolveIBeacon(r.headers, r.query, shop.cat.stores.values()));
        route("GET", "/proximity/v10/beacons/resolve", P, r -> proximity.resolveGimbal(r.headers, r.q("identifier"), shop.cat.stores.values()));
        // Places engine: the organization's places (its stores) and the place events devices send
        route("GET", "/proximity/v10/places", P, r -> proximity.places(r.headers, shop.cat.stores.values()));
        route("POST", "/proximity/v10/placeevents", P, r -> proximity.placeEvent(r.headers, r.body, shop.cat.stores.keySet()));
        // Test controls (not part of the shop's API)
        route("POST", "/_stub/reset", P, r -> { reset(); return json("reset"); });
        route("POST", "/_stub/expire-tokens", P, r -> { shop.expireTokens(); return json("expired"); });
        route("POST", "/_stub/token-lifetime", P, r -> { shop.tokenLifetimeMs = Long.parseLong(r.q("seconds")) * 1000; return json(r.q("seconds")); });
        route("GET", "/_stub/password-reset-token", P, r -> json(shop.resetTokenFor(r.q("email"))));
    }
}
