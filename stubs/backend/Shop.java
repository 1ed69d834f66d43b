// Stand-in for the shop backend: the live state (accounts, tokens, carts, orders, favorites, addresses, payment instruments, kids, loyalty).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;

/** Everything the shop remembers between requests. All calls run under the server's lock. */
final class Shop {
    static final class Account {
        String id, email, password, firstName = "", lastName = "", memberSince, defaultStoreId, cartId;
        boolean guest; int points, failedLogins;
        JsonObject optIn = new JsonObject();
        final List<JsonObject> addresses = new ArrayList<>(), payments = new ArrayList<>(), kids = new ArrayList<>(), hearts = new ArrayList<>(),
                saved = new ArrayList<>(), rewards = new ArrayList<>(), activity = new ArrayList<>();
        final Set<String> offersUsed = new HashSet<>();
    }

    static final class Cart {
        final String id; String owner, promo, fulfillment = "home", storeId, trips, shippingMethodId;
        JsonObject shippingAddress, billingAddress, pickupPerson, gifting = gifting(false, null, false);
        final List<JsonObject> items = new ArrayList<>(), donations = new ArrayList<>(), payments = new ArrayList<>(), flashes = new ArrayList<>();
        final List<String> rewardIds = new ArrayList<>();
        Cart(String id, String owner) { this.id = id; this.owner = owner; }
    }

    final Catalog cat;
    long tokenLifetimeMs;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {account id, expiry millis}
    private final Map<String, Cart> carts = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, String> orderOwner = new HashMap<>(), resetTokens = new HashMap<>(), sharedLists = new HashMap<>();
    private final Map<String, JsonObject> afterpay = new HashMap<>();
    private final Map<String, Double> giftCards = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Shop(Catalog cat) {
        this.cat = cat;
        tokenLifetimeMs = (long) (cat.num("tokenLifetimeSeconds") * 1000);
        for (JsonElement g : cat.promos.getAsJsonArray("giftCards")) giftCards.put(str(g.getAsJsonObject(), "number"), g.getAsJsonObject().get("balance").getAsDouble());
        for (JsonElement e : cat.settings.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            Account a = newCustomer(str(c, "email"), str(c, "password"), str(c, "firstName"), str(c, "lastName"));
            a.memberSince = str(c, "memberSince"); a.points = c.has("points") ? c.get("points").getAsInt() : 0;
            a.defaultStoreId = c.has("defaultStoreId") ? str(c, "defaultStoreId") : null;
            if (c.has("addresses")) c.getAsJsonArray("addresses").forEach(x -> addAddress(a, x.getAsJsonObject()));
            if (c.has("paymentMethods")) c.getAsJsonArray("paymentMethods").forEach(x -> addCard(a, x.getAsJsonObject()));
            if (c.has("kids")) c.getAsJsonArray("kids").forEach(x -> saveKid(a, null, x.getAsJsonObject()));
            convertPoints(a);
        }
    }

    // --- helpers -----------------------------------------------------------------------------------

    /** The first of the keys that holds a value, as text; "" when none does. */
    static String str(JsonObject o, String... keys) {
        if (o != null) for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
        return "";
    }

    static boolean bool(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsBoolean();
        return false;
    }

    static double round2(double d) { return Math.round(d * 100) / 100.0; }

    private String next(String prefix) { return prefix + (++seq); }

    private String randomId(String prefix) { return prefix + Long.toHexString(random.nextLong() & Long.MAX_VALUE); }

    private static JsonObject gifting(boolean isGift, String message, boolean isGiftBox) {
        JsonObject g = new JsonObject(); g.addProperty("isGift", isGift); g.addProperty("message", message); g.addProperty("isGiftBox", isGiftBox);
        return g;
    }

    private static String now() { return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)); }

    // --- tokens and accounts -----------------------------------------------------------------------

    private String issueToken(Account a, String token) {
        tokens.put(token, new Object[]{a.id, System.currentTimeMillis() + tokenLifetimeMs});
        return token;
    }

    Account accountForToken(String token) {
        Object[] t = tokens.get(token);
        if (t == null) return null;
        if ((long) t[1] <= System.currentTimeMillis()) { tokens.remove(token); return null; }
        return accounts.get((String) t[0]);
    }

    void expireTokens() { tokens.values().forEach(t -> t[1] = 0L); }

    String resetTokenFor(String email) {
        Account a = byEmail(email);
        return a == null ? null : resetTokens.entrySet().stream().filter(e -> e.getValue().equals(a.id)).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    private Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) if (!a.guest && a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    private Account newCustomer(String email, String password, String first, String last) {
        Account a = new Account();
        a.id = next("cust-"); a.email = email; a.password = password; a.firstName = first; a.lastName = last;
        a.memberSince = String.valueOf(LocalDate.now().getYear());
        for (String k : new String[]{"optInEmailFenlatia", "optInEmailOshKosh", "optInEmailSkipHop", "optInPmailFenlatia", "optInPmailOshKosh", "optInPmailSkipHop"}) a.optIn.addProperty(k, false);
        accounts.put(a.id, a);
        return a;
    }

    Account registered(Account a) {
        if (a.guest) throw new ApiError(404, "Customer " + a.id + " not found");
        return a;
    }

    /** Sign in with Basic email:password; a new token comes back in the Authorization header. The POST form also merges cart items. */
    Reply login(String[] credentials, JsonObject authCart) {
        if (credentials == null) throw new ApiError(401, "Basic credentials are required").credentials("AuthenticationFailedException", "password");
        Account a = byEmail(credentials[0]);
        if (a == null) throw new ApiError(401, "Invalid e-mail or password").credentials("AuthenticationFailedException", "password");
        if (a.failedLogins >= (int) cat.num("lockAfterFailedLogins")) throw new ApiError(401, "The account is locked; reset the password").credentials("AuthenticationFailedException", "password");
        if (!a.password.equals(credentials[1])) { a.failedLogins++; throw new ApiError(401, "Invalid e-mail or password").credentials("AuthenticationFailedException", "password"); }
        a.failedLogins = 0;
        if (authCart != null) applyAuthCart(cartOf(a), authCart);
        String token = issueToken(a, randomId("tok-"));
        return new Reply(200, customerJson(a)).header("Authorization", "Bearer " + token);
    }

    /** A guest with a cart built from the body (AuthCartRequest); its id is also its token. */
    JsonObject guest(JsonObject authCart) {
        Account g = new Account();
        g.guest = true; g.id = randomId("guest-"); g.email = ""; g.password = "";
        accounts.put(g.id, g);
        applyAuthCart(cartOf(g), authCart);
        issueToken(g, g.id);
        JsonObject o = new JsonObject(); o.addProperty("id", g.id);
        return o;
    }

    private void applyAuthCart(Cart c, JsonObject body) {
        if (body.has("items") && body.get("items").isJsonArray()) for (JsonElement e : body.getAsJsonArray("items")) {
            try { addItem(c, e.getAsJsonObject()); }
            catch (ApiError err) { flash(c, "ItemNotAdded", err.getMessage()); }
        }
        if (body.has("fulfillment") && body.get("fulfillment").isJsonObject()) setFulfillment(c, body.getAsJsonObject("fulfillment"));
        if (body.has("gifting") && body.get("gifting").isJsonObject()) setGifting(c, body.getAsJsonObject("gifting"));
    }

    JsonObject exists(String username) {
        Account a = byEmail(username);
        if (a == null) throw new ApiError(404, "No customer with e-mail " + username);
        if (a.failedLogins >= (int) cat.num("lockAfterFailedLogins")) throw new ApiError(401, "The account is locked").credentials("AccountLockedException", "password");
        JsonObject o = new JsonObject(); o.addProperty("email", a.email); o.addProperty("firstName", a.firstName); o.addProperty("lastName", a.lastName); o.addProperty("exists", true);
        return o;
    }

    JsonObject forgotPassword(String username) {
        Account a = byEmail(username);
        if (a == null) throw new ApiError(404, "No customer with e-mail " + username);
        resetTokens.values().remove(a.id);
        resetTokens.put(randomId("reset-"), a.id);
        JsonObject o = new JsonObject(); o.addProperty("email", a.email); o.addProperty("sent", true);
        return o;
    }

    JsonObject resetPassword(JsonObject body) {
        String id = resetTokens.remove(str(body, "token"));
        if (id == null) throw new ApiError(400, "The reset token is invalid or was already used");
        if (str(body, "password").length() < 6) throw new ApiError(400, "The password is too short");
        Account a = accounts.get(id);
        a.password = str(body, "password"); a.failedLogins = 0;
        return customerJson(a);
    }

    /** Registration (RegisterRequest, read leniently); the guest's cart (query cartId/guestCustomerId, or the caller's guest token) moves over. */
    Reply register(JsonObject body, Account caller, String cartId, String guestId) {
        JsonObject c = body.has("customer") && body.get("customer").isJsonObject() ? body.getAsJsonObject("customer") : body;
        String email = str(c, "email", "login"), password = str(body, "password").isEmpty() ? str(c, "password") : str(body, "password");
        if (!email.contains("@")) throw new ApiError(400, "A valid e-mail is required");
        if (password.length() < 6) throw new ApiError(400, "The password is too short");
        if (byEmail(email) != null) throw new ApiError(409, "An account with this e-mail already exists");
        Account a = newCustomer(email.trim(), password, str(c, "firstName", "first_name"), str(c, "lastName", "last_name"));
        for (String k : a.optIn.keySet().toArray(new String[0])) if (c.has(k)) a.optIn.addProperty(k, bool(c, k));
        Account guest = guestId != null && accounts.containsKey(guestId) ? accounts.get(guestId) : caller != null && caller.guest ? caller : null;
        Cart moved = cartId != null ? carts.get(cartId) : guest != null && guest.cartId != null ? carts.get(guest.cartId) : null;
        if (moved != null && guest != null && moved.owner.equals(guest.id)) { moved.owner = a.id; a.cartId = moved.id; guest.cartId = null; }
        if (guest != null) { a.hearts.addAll(guest.hearts); a.addresses.addAll(guest.addresses); }
        return new Reply(200, customerJson(a)).header("Authorization", "Bearer " + issueToken(a, randomId("tok-")));
    }

    JsonObject customerJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id); o.addProperty("email", a.email); o.addProperty("firstName", a.firstName); o.addProperty("lastName", a.lastName);
        o.addProperty("memberSince", a.memberSince);
        o.add("address", list(a.addresses)); o.add("paymentMethods", list(a.payments)); o.add("kids", list(a.kids));
        o.add("optInPreferences", a.optIn.deepCopy());
        o.add("defaultStore", a.defaultStoreId == null ? JsonNull.INSTANCE : cat.store(a.defaultStoreId));
        JsonObject l = new JsonObject();
        double rewardsValue = a.rewards.stream().mapToDouble(r -> r.get("value").getAsDouble()).sum();
        JsonArray available = new JsonArray();
        for (JsonObject r : a.rewards) { JsonObject x = new JsonObject(); x.addProperty("id", str(r, "id")); x.addProperty("expiration", str(r, "expiration")); available.add(x); }
        l.addProperty("id", "L" + a.id); l.addProperty("totalAvailablePoints", String.valueOf(a.points)); l.addProperty("totalRewardsValue", rewardsValue);
        l.addProperty("expiringPoints", "0"); l.addProperty("expiringPointsDate", "");
        l.addProperty("hasAvailableOffers", cat.promos.getAsJsonArray("offers").size() > a.offersUsed.size());
        l.add("availableRewards", available);
        o.add("loyalty", l);
        return o;
    }

    private static JsonArray list(List<JsonObject> items) { JsonArray arr = new JsonArray(); items.forEach(i -> arr.add(i.deepCopy())); return arr; }

    JsonObject updateCustomer(Account a, JsonObject body) {
        registered(a);
        if (!str(body, "newPassword").isEmpty()) {
            if (!a.password.equals(str(body, "currentPassword"))) throw new ApiError(400, "The current password is incorrect");
            if (str(body, "newPassword").length() < 6) throw new ApiError(400, "The password is too short");
            a.password = str(body, "newPassword");
        }
        if (!str(body, "firstName").isEmpty()) a.firstName = str(body, "firstName");
        if (!str(body, "lastName").isEmpty()) a.lastName = str(body, "lastName");
        return customerJson(a);
    }

    JsonObject contactPrefs(Account a, JsonObject body) {
        for (String k : a.optIn.keySet().toArray(new String[0])) if (body.has(k)) a.optIn.addProperty(k, bool(body, k));
        return customerJson(registered(a));
    }

    JsonObject defaultStore(Account a, JsonObject body) {
        String id = str(body, "defaultStoreId");
        if (!id.isEmpty()) cat.store(id);
        a.defaultStoreId = id.isEmpty() ? null : id;
        return customerJson(registered(a));
    }

    // --- addresses, kids, payment instruments ----------------------------------------------------

    /** A customer address from a CustomerAddressRequest; both the wire names of CustomerResponse.Address and the request's own names are read. */
    private JsonObject address(String id, JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("firstName", str(b, "firstName")); o.addProperty("lastName", str(b, "lastName"));
        o.addProperty("address1", str(b, "address1", "addressLine1")); o.addProperty("address2", str(b, "address2", "addressLine2"));
        o.addProperty("city", str(b, "city")); o.addProperty("state", str(b, "state", "regionState"));
        o.addProperty("postalCode", str(b, "postalCode")); o.addProperty("countryCode", str(b, "countryCode", "country").isEmpty() ? "US" : str(b, "countryCode", "country"));
        o.addProperty("phone", str(b, "phone", "phoneNumber"));
        o.addProperty("isPreferredBilling", bool(b, "isPreferredBilling", "preferredBillingAddress"));
        o.addProperty("isPreferredShipping", bool(b, "isPreferredShipping", "preferredShippingAddress"));
        o.addProperty("isMilitaryAddress", bool(b, "isMilitaryAddress", "militaryAddress"));
        for (String k : new String[]{"address1", "city", "state", "postalCode"}) if (str(o, k).isEmpty()) throw new ApiError(400, "Address field " + k + " is required");
        return o;
    }

    private void preferOnly(Account a, JsonObject chosen) {
        for (JsonObject x : a.addresses) if (x != chosen) {
            if (bool(chosen, "isPreferredShipping")) x.addProperty("isPreferredShipping", false);
            if (bool(chosen, "isPreferredBilling")) x.addProperty("isPreferredBilling", false);
        }
    }

    JsonObject addAddress(Account a, JsonObject body) {
        JsonObject ad = address(next("addr-"), body);
        if (a.addresses.isEmpty()) { ad.addProperty("isPreferredShipping", true); ad.addProperty("isPreferredBilling", true); }
        a.addresses.add(ad); preferOnly(a, ad);
        return ad.deepCopy();
    }

    private JsonObject findAddress(Account a, String id) {
        return a.addresses.stream().filter(x -> str(x, "id").equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "Address " + id + " not found"));
    }

    JsonObject updateAddress(Account a, String id, JsonObject body) {
        JsonObject old = findAddress(a, id), ad = address(id, body);
        a.addresses.set(a.addresses.indexOf(old), ad); preferOnly(a, ad);
        return ad.deepCopy();
    }

    JsonObject deleteAddress(Account a, String id) {
        a.addresses.remove(findAddress(a, id));
        return a.guest ? new JsonObject() : customerJson(a);
    }

    JsonObject saveKid(Account a, String id, JsonObject body) {
        if (str(body, "name").isEmpty()) throw new ApiError(400, "A kid needs a name");
        JsonObject k = new JsonObject();
        for (String f : new String[]{"name", "gender", "dateOfBirth", "size", "apparelSize", "shoeSize"}) k.addProperty(f, str(body, f));
        if (id == null) { k.addProperty("id", next("kid-")); a.kids.add(k); }
        else {
            JsonObject old = a.kids.stream().filter(x -> str(x, "id").equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "Kid " + id + " not found"));
            k.addProperty("id", id); a.kids.set(a.kids.indexOf(old), k);
        }
        return a.guest ? k : customerJson(a);
    }

    JsonObject deleteKid(Account a, String id) {
        if (!a.kids.removeIf(x -> str(x, "id").equals(id))) throw new ApiError(404, "Kid " + id + " not found");
        return customerJson(registered(a));
    }

    private JsonObject addCard(Account a, JsonObject c) {
        String number = str(c, "number").replaceAll("\\D", "");
        if (number.length() < 12 || number.length() > 19 || !luhn(number)) throw new ApiError(400, "The card number is not valid");
        int month = c.get("expirationMonth").getAsInt(), year = c.get("expirationYear").getAsInt();
        if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now())) throw new ApiError(400, "The card has expired");
        JsonObject p = new JsonObject();
        p.addProperty("id", next("pay-")); p.addProperty("cardType", str(c, "cardType")); p.addProperty("expirationMonth", month); p.addProperty("expirationYear", year);
        p.addProperty("holder", str(c, "holder")); p.addProperty("isDefault", a.payments.isEmpty()); p.addProperty("lastDigits", number.substring(number.length() - 4));
        a.payments.add(p);
        if (number.endsWith("0002")) declined.add(str(p, "id"));
        return p;
    }

    private final Set<String> declined = new HashSet<>(); // instruments whose number ends in 0002 are declined at checkout

    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) { int d = n.charAt(n.length() - 1 - i) - '0'; if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9; } sum += d; }
        return sum % 10 == 0;
    }

    /** OCAPI customer payment instrument (snake_case body and reply). */
    JsonObject addPaymentInstrument(Account a, JsonObject body, String version) {
        JsonObject card = body.has("payment_card") ? body.getAsJsonObject("payment_card") : new JsonObject(), in = new JsonObject();
        in.addProperty("number", str(card, "number")); in.addProperty("holder", str(card, "holder")); in.addProperty("cardType", str(card, "card_type"));
        if (!card.has("expiration_month") || !card.has("expiration_year")) throw new ApiError(400, "The expiration date is required");
        in.add("expirationMonth", card.get("expiration_month")); in.add("expirationYear", card.get("expiration_year"));
        JsonObject p = addCard(a, in), o = new JsonObject(), pc = new JsonObject(), bank = new JsonObject();
        pc.addProperty("card_type", str(p, "cardType")); pc.addProperty("credit_card_expired", false); pc.addProperty("holder", str(p, "holder"));
        pc.addProperty("issue_number", ""); pc.addProperty("valid_from_month", 0); pc.addProperty("valid_from_year", 0);
        pc.addProperty("masked_number", "************" + str(p, "lastDigits")); pc.addProperty("number_last_digits", str(p, "lastDigits")); pc.addProperty("_type", "payment_card");
        bank.addProperty("_type", "payment_bank_account");
        o.addProperty("creation_date", now()); o.addProperty("last_modified", now()); o.add("payment_bank_account", bank); o.add("payment_card", pc);
        o.addProperty("payment_instrument_id", str(p, "id")); o.addProperty("payment_method_id", str(body, "payment_method_id").isEmpty() ? "CREDIT_CARD" : str(body, "payment_method_id"));
        o.addProperty("_type", "customer_payment_instrument"); o.addProperty("_v", version);
        return o;
    }

    private JsonObject payment(Account a, String id) {
        return a.payments.stream().filter(x -> str(x, "id").equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "Payment method " + id + " not found"));
    }

    JsonObject setDefaultPayment(Account a, String id) {
        JsonObject chosen = payment(a, id);
        a.payments.forEach(x -> x.addProperty("isDefault", x == chosen));
        return a.guest ? new JsonObject() : customerJson(a);
    }

    JsonObject deletePayment(Account a, String id) {
        JsonObject p = payment(a, id);
        a.payments.remove(p);
        if (bool(p, "isDefault") && !a.payments.isEmpty()) a.payments.get(0).addProperty("isDefault", true);
        for (Cart c : carts.values()) if (c.owner.equals(a.id)) c.payments.removeIf(x -> str(x, "id").equals(id));
        return a.guest ? new JsonObject() : customerJson(a);
    }

    // --- loyalty, weather, misc ----------------------------------------------------------------------

    /** A loyalty history entry in the app's terms: type Reward (shown in dollars) or Points; status Pending, Adjusted or Redeemed (the last two shown with a minus, so value stays positive). */
    private void activity(Account a, String type, String status, String value) {
        JsonObject x = new JsonObject();
        x.addProperty("id", next("act-")); x.addProperty("activityType", type); x.addProperty("status", status); x.addProperty("value", value);
        x.addProperty("activityDate", LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        a.activity.add(0, x);
    }

    /** Every rewardEveryPoints points become a reward worth rewardValue. */
    private void convertPoints(Account a) {
        int every = (int) cat.num("rewardEveryPoints");
        while (a.points >= every) {
            a.points -= every;
            addReward(a, cat.num("rewardValue"));
        }
    }

    private void addReward(Account a, double value) {
        JsonObject r = new JsonObject();
        r.addProperty("id", next("rwd-")); r.addProperty("value", value);
        r.addProperty("expiration", LocalDate.now().plusDays((long) cat.num("rewardValidDays")) + "T00:00:00Z");
        a.rewards.add(r);
        activity(a, "Reward", "Pending", String.format(Locale.US, "%.2f", value));
    }

    JsonObject loyaltyHistory(Account a) {
        JsonObject o = new JsonObject(); o.add("activity", list(registered(a).activity));
        return o;
    }

    JsonObject applyOffer(Account a, JsonObject body) {
        registered(a);
        String id = str(body, "offerId");
        JsonObject offer = null;
        for (JsonElement e : cat.promos.getAsJsonArray("offers")) if (str(e.getAsJsonObject(), "id").equalsIgnoreCase(id)) offer = e.getAsJsonObject();
        if (offer == null) throw new ApiError(404, "Offer " + id + " not found");
        if (!a.offersUsed.add(str(offer, "id"))) throw new ApiError(400, "The offer was already applied");
        if (str(offer, "offerType").equals("Points")) { a.points += offer.get("points").getAsInt(); activity(a, "Points", "Pending", str(offer, "points")); convertPoints(a); }
        if (str(offer, "offerType").equals("Rewards")) addReward(a, offer.get("value").getAsDouble());
        JsonObject o = new JsonObject(); o.addProperty("offerType", str(offer, "offerType")); o.addProperty("message", str(offer, "message"));
        return o;
    }

    /** Today's weather computed from latitude and season (the caller's default store when no coordinates are sent). */
    JsonObject weather(Account who, String lat, String lon) {
        Double latitude = null;
        try { if (lat != null) latitude = Double.parseDouble(lat); } catch (NumberFormatException ignored) { }
        if (latitude == null && who != null && who.defaultStoreId != null) latitude = cat.store(who.defaultStoreId).get("latitude").getAsDouble();
        JsonObject o = new JsonObject(), t = new JsonObject();
        if (latitude == null) { o.addProperty("weather", "none"); t.addProperty("high", 0); t.addProperty("low", 0); }
        else {
            double season = Math.cos(2 * Math.PI * (LocalDate.now().getDayOfYear() - 200) / 365.0) * (latitude >= 0 ? 1 : -1);
            int high = (int) Math.round(62 + 22 * season - (Math.abs(latitude) - 35) * 1.3);
            o.addProperty("weather", high < 50 ? "cold" : high < 80 ? "mild" : "hot");
            t.addProperty("high", high); t.addProperty("low", high - 17);
        }
        o.add("todayWeather", t);
        return o;
    }

    JsonObject shippingDiscounts() {
        JsonObject o = new JsonObject();
        o.addProperty("label", String.format(Locale.US, "Free standard shipping on orders of $%.0f or more", cat.num("freeShippingThreshold")));
        return o;
    }

    JsonObject sessionBridge(Account a) {
        JsonArray cookies = new JsonArray();
        cookies.add("dwsid=" + Integer.toHexString(a.id.hashCode()) + Long.toHexString(System.currentTimeMillis()) + "; Path=/; HttpOnly");
        cookies.add((a.guest ? "dwanonymous_fenlatia=" : "dwcustomer_fenlatia=") + a.id + "; Path=/");
        if (a.cartId != null) cookies.add("dwbasket=" + a.cartId + "; Path=/");
        JsonObject o = new JsonObject(); o.add("sessionBridgeCookies", cookies);
        return o;
    }

    // --- favorites and saved for later -----------------------------------------------------------

    /** A product id or a UPC; a product id stands for its first size. */
    private String upcOf(String itemId) {
        if (cat.products.containsKey(itemId)) return str(cat.products.get(itemId).getAsJsonArray("sizes").get(0).getAsJsonObject(), "upc");
        cat.productOfUpc(itemId);
        return itemId;
    }

    private JsonObject heartsJson(Account a) {
        JsonArray list = new JsonArray();
        for (JsonObject h : a.hearts) { JsonObject x = h.deepCopy(); x.add("product", cat.productJson(cat.productOfUpc(str(h, "upc")))); list.add(x); }
        JsonObject o = new JsonObject(); o.add("products", list);
        return o;
    }

    JsonObject hearts(Account a) { return heartsJson(a); }

    JsonObject addHeart(Account a, String itemId) {
        String upc = upcOf(itemId), pid = cat.productByUpc.get(upc);
        if (a.hearts.stream().noneMatch(h -> cat.productByUpc.get(str(h, "upc")).equals(pid))) {
            JsonObject h = new JsonObject(); h.addProperty("id", next("heart-")); h.addProperty("upc", upc); h.addProperty("quantity", 1);
            a.hearts.add(h);
        }
        return heartsJson(a);
    }

    /** Removes by heart id, UPC or product id. */
    JsonObject removeHeart(Account a, String itemId) {
        if (!a.hearts.removeIf(h -> str(h, "id").equals(itemId) || str(h, "upc").equals(itemId) || cat.productByUpc.get(str(h, "upc")).equals(itemId)))
            throw new ApiError(404, "Favorite " + itemId + " not found");
        return heartsJson(a);
    }

    JsonObject shareHearts(Account a) {
        String id = sharedLists.entrySet().stream().filter(e -> e.getValue().equals(a.id)).map(Map.Entry::getKey).findFirst().orElse(null);
        if (id == null) { id = randomId("list-"); sharedLists.put(id, a.id); }
        JsonObject o = new JsonObject(); o.addProperty("listId", id);
        return o;
    }

    JsonObject sharedHearts(String listId) {
        String owner = sharedLists.get(listId);
        if (owner == null) throw new ApiError(404, "Shared list " + listId + " not found");
        return heartsJson(accounts.get(owner));
    }

    JsonObject savedForLater(Account a) {
        JsonArray list = new JsonArray();
        for (JsonObject s : a.saved) list.add(itemJson(s, 0, ""));
        JsonObject o = new JsonObject(); o.add("products", list);
        return o;
    }

    /** Moves a cart item (by cart item id) to saved-for-later, or saves a product id / UPC. */
    JsonObject saveForLater(Account a, String itemId) {
        Cart c = a.cartId == null ? null : carts.get(a.cartId);
        JsonObject fromCart = c == null ? null : c.items.stream().filter(i -> str(i, "id").equals(itemId)).findFirst().orElse(null);
        String upc = fromCart != null ? str(fromCart, "upc") : upcOf(itemId);
        if (fromCart != null) c.items.remove(fromCart);
        if (a.saved.stream().noneMatch(s -> str(s, "upc").equals(upc))) {
            JsonObject s = new JsonObject(); s.addProperty("id", next("sfl-")); s.addProperty("upc", upc); s.addProperty("quantity", fromCart == null ? 1 : fromCart.get("quantity").getAsInt());
            s.addProperty("shipmentType", "home"); a.saved.add(s);
        }
        return savedForLater(a);
    }

    JsonObject unsave(Account a, String itemId) {
        if (!a.saved.removeIf(s -> str(s, "id").equals(itemId) || str(s, "upc").equals(itemId))) throw new ApiError(404, "Saved item " + itemId + " not found");
        return savedForLater(a);
    }

    // --- carts -----------------------------------------------------------------------------------------

    private Cart cartOf(Account a) {
        if (a.cartId == null || !carts.containsKey(a.cartId)) { Cart c = new Cart(next("cart-"), a.id); carts.put(c.id, c); a.cartId = c.id; }
        return carts.get(a.cartId);
    }

    Cart cartFor(Account a, String customerId) {
        if (customerId != null && !customerId.equals(a.id)) throw new ApiError(403, "The token does not belong to customer " + customerId);
        return cartOf(a);
    }

    /** The caller's cart with this id ("null" means the caller's own cart). */
    Cart cart(Account a, String cartId) {
        if (cartId == null || cartId.equals("null")) return cartOf(a);
        Cart c = carts.get(cartId);
        if (c == null) throw new ApiError(404, "Cart " + cartId + " not found");
        if (!c.owner.equals(a.id)) throw new ApiError(403, "Cart " + cartId + " belongs to someone else");
        return c;
    }

    private void flash(Cart c, String type, String message) {
        JsonObject f = new JsonObject(); f.addProperty("type", type); f.addProperty("message", message); c.flashes.add(f);
    }

    private int available(String upc, String storeId) {
        JsonObject s = cat.sizeByUpc.get(upc);
        if (s == null) throw new ApiError(404, "No product has UPC " + upc);
        if (storeId == null) return s.get("onlineInventory").getAsInt();
        JsonObject si = s.getAsJsonObject("storeInventory");
        return si.has(storeId) ? si.get(storeId).getAsInt() : 0;
    }

    private void checkStock(String upc, int quantity, String storeId) {
        if (quantity > available(upc, storeId))
            throw new ApiError(400, "Only " + available(upc, storeId) + " of " + str(cat.productOfUpc(upc), "name") + " (" + str(cat.sizeByUpc.get(upc), "upcSize") + ") left"
                    + (storeId == null ? " online" : " at store " + storeId), "OutOfStockError");
    }

    /** CartItemRequest {upc, quantity, storeId}: same UPC and shipment adds up. */
    private void addItem(Cart c, JsonObject body) {
        String upc = str(body, "upc"), storeId = Catalog.blank(str(body, "storeId"));
        int qty = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
        if (qty < 1) throw new ApiError(400, "The quantity must be at least 1");
        if (storeId != null) cat.store(storeId);
        JsonObject same = c.items.stream().filter(i -> str(i, "upc").equals(upc) && str(i, "storeId").equals(storeId == null ? "" : storeId)).findFirst().orElse(null);
        int total = qty + (same == null ? 0 : same.get("quantity").getAsInt());
        checkStock(upc, total, storeId);
        if (same != null) { same.addProperty("quantity", total); return; }
        JsonObject i = new JsonObject();
        i.addProperty("id", next("item-")); i.addProperty("upc", upc); i.addProperty("quantity", qty);
        i.addProperty("storeId", storeId); i.addProperty("shipmentType", storeId == null ? "home" : "bopis");
        c.items.add(i);
    }

    private JsonObject item(Cart c, String id) {
        return c.items.stream().filter(i -> str(i, "id").equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "Cart item " + id + " not found"));
    }

    JsonObject updateItem(Account a, String cartId, JsonObject body) {
        Cart c = cart(a, cartId);
        JsonObject i = item(c, str(body, "cartItemId"));
        int qty = body.get("quantity").getAsInt();
        String upc = str(body, "upc").isEmpty() ? str(i, "upc") : str(body, "upc");
        if (qty <= 0) c.items.remove(i);
        else {
            checkStock(upc, qty, Catalog.blank(str(i, "storeId")));
            i.addProperty("upc", upc); i.addProperty("quantity", qty);
        }
        return cartJson(c);
    }

    private void setFulfillment(Cart c, JsonObject body) {
        String type = str(body, "type");
        if (!type.equals("home") && !type.equals("store")) throw new ApiError(400, "Fulfillment type must be home or store");
        String storeId = Catalog.blank(str(body, "storeId"));
        if (type.equals("store")) {
            if (storeId == null) storeId = c.storeId;
            if (storeId == null) throw new ApiError(400, "A store is required for store pickup");
            JsonObject s = cat.store(storeId);
            if (!bool(s, "isBopis") && !bool(s, "isBoss")) throw new ApiError(400, "Store " + storeId + " offers no pickup");
            c.storeId = storeId;
            for (JsonObject i : c.items) {
                boolean here = bool(s, "isBopis") && available(str(i, "upc"), storeId) >= i.get("quantity").getAsInt();
                i.addProperty("storeId", storeId); i.addProperty("shipmentType", here ? "bopis" : "boss");
            }
        } else for (JsonObject i : c.items) { i.add("storeId", JsonNull.INSTANCE); i.addProperty("shipmentType", "home"); }
        c.fulfillment = type; c.trips = Catalog.blank(str(body, "trips"));
    }

    private void setGifting(Cart c, JsonObject body) {
        String message = Catalog.blank(str(body, "message"));
        if (message != null && message.length() > 200) throw new ApiError(400, "The gift message is too long");
        c.gifting = gifting(bool(body, "isGift"), message, bool(body, "isGiftBox"));
    }

    private JsonObject promo(String code) {
        for (JsonElement e : cat.promos.getAsJsonArray("promoCodes")) if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject cartAddress(Account a, String addressId) {
        JsonObject x = findAddress(a, addressId), o = new JsonObject();
        for (String k : new String[]{"id", "firstName", "lastName", "address1", "address2", "city", "state", "postalCode", "countryCode", "phone"}) o.add(k, x.get(k));
        return o;
    }

    /** POST /v1/cart/{cartId}/{what}: items, shippingAddress, billingAddress, addDonation, giftCard, paymentMethods. */
    JsonObject cartPost(Account a, String cartId, String what, JsonObject body) {
        Cart c = cart(a, cartId);
        switch (what) {
            case "items": addItem(c, body); break;
            case "shippingAddress": c.shippingAddress = cartAddress(a, str(body, "addressId")); break;
            case "billingAddress": c.billingAddress = cartAddress(a, str(body, "addressId")); break;
            case "addDonation": {
                JsonObject campaign = cat.promos.getAsJsonObject("campaign");
                if (!str(body, "upc").equals(str(campaign, "upc"))) throw new ApiError(400, "No donation campaign has UPC " + str(body, "upc"));
                double amount = body.get("amount").getAsDouble();
                c.donations.removeIf(d -> str(d, "upc").equals(str(body, "upc")));
                if (amount > 0) { JsonObject d = new JsonObject(); d.addProperty("upc", str(body, "upc")); d.addProperty("amount", round2(amount)); c.donations.add(d); }
                break;
            }
            case "giftCard": {
                String number = str(body, "number").replaceAll("\\s", "");
                JsonObject card = null;
                for (JsonElement e : cat.promos.getAsJsonArray("giftCards")) if (str(e.getAsJsonObject(), "number").equals(number)) card = e.getAsJsonObject();
                if (card == null || !str(card, "pin").equals(str(body, "pin"))) throw new ApiError(400, "The gift card number or PIN is not valid", "PaymentDeclinedError");
                if (giftCards.get(number) <= 0) throw new ApiError(400, "The gift card has no balance left", "PaymentDeclinedError");
                if (c.payments.stream().noneMatch(p -> str(p, "number").equals(number))) {
                    JsonObject p = new JsonObject(); p.addProperty("id", next("gc-")); p.addProperty("kind", "gift"); p.addProperty("number", number); c.payments.add(0, p);
                }
                break;
            }
            case "paymentMethods": {
                JsonObject card = payment(a, str(body, "paymentMethodId"));
                c.payments.removeIf(p -> str(p, "kind").equals("card"));
                JsonObject p = new JsonObject(); p.addProperty("id", str(card, "id")); p.addProperty("kind", "card"); c.payments.add(p);
                break;
            }
            default: throw new ApiError(404, "No such cart resource: " + what);
        }
        return cartJson(c);
    }

    /** PUT /v1/cart/{cartId}/{what}[/{key}]: promoCode, shippingMethods, rewards, fulfillment, gifting, store, pickupPerson. */
    JsonObject cartPut(Account a, String cartId, String what, String key, JsonObject body) {
        Cart c = cart(a, cartId);
        switch (what + (key == null ? "" : "/")) {
            case "promoCode/": {
                JsonObject p = promo(key);
                if (p == null) throw new ApiError(400, "Promo code " + key + " is not valid");
                c.promo = str(p, "code");
                break;
            }
            case "shippingMethods/": {
                if (shippingMethod(key) == null) throw new ApiError(404, "Shipping method " + key + " not found");
                c.shippingMethodId = key;
                break;
            }
            case "rewards": {
                c.rewardIds.clear();
                if (body.has("rewards") && body.get("rewards").isJsonArray()) for (JsonElement e : body.getAsJsonArray("rewards")) {
                    String id = e.getAsString();
                    if (accounts.get(c.owner).rewards.stream().noneMatch(r -> str(r, "id").equals(id))) throw new ApiError(400, "Reward " + id + " is not available");
                    c.rewardIds.add(id);
                }
                break;
            }
            case "fulfillment": setFulfillment(c, body); break;
            case "gifting": setGifting(c, body); break;
            case "store": {
                String id = Catalog.blank(str(body, "selectedStoreId"));
                if (id != null) cat.store(id);
                c.storeId = id;
                if (c.fulfillment.equals("store") && id != null) { JsonObject f = new JsonObject(); f.addProperty("type", "store"); f.addProperty("storeId", id); setFulfillment(c, f); }
                break;
            }
            case "pickupPerson": {
                if (str(body, "firstName").isEmpty() || str(body, "lastName").isEmpty()) throw new ApiError(400, "The pickup person needs a first and last name");
                JsonObject p = new JsonObject(); p.addProperty("firstName", str(body, "firstName")); p.addProperty("lastName", str(body, "lastName")); c.pickupPerson = p;
                // The app reads the pickup person from the shipping address's names (checkout's card, the order's
                // pickup person): the cart's shipping address takes them, or the store's address when it has none.
                JsonObject to;
                if (c.shippingAddress != null) to = c.shippingAddress.deepCopy();
                else {
                    if (c.storeId == null) throw new ApiError(400, "A store is required for store pickup");
                    to = cat.store(c.storeId).getAsJsonObject("shippingAddress").deepCopy(); to.remove("name"); to.addProperty("id", c.storeId);
                }
                to.addProperty("firstName", str(body, "firstName")); to.addProperty("lastName", str(body, "lastName")); c.shippingAddress = to;
                break;
            }
            default: throw new ApiError(404, "No such cart resource: " + what);
        }
        return cartJson(c);
    }

    /** DELETE /v1/cart/{cartId}/{what}/{key}: items, promoCode, paymentMethods. */
    JsonObject cartDelete(Account a, String cartId, String what, String key) {
        Cart c = cart(a, cartId);
        switch (what) {
            case "items": c.items.remove(item(c, key)); break;
            case "promoCode": if (c.promo == null || !c.promo.equalsIgnoreCase(key)) throw new ApiError(404, "Promo code " + key + " is not on the cart"); c.promo = null; break;
            case "paymentMethods": if (!c.payments.removeIf(p -> str(p, "id").equals(key))) throw new ApiError(404, "Payment " + key + " is not on the cart"); break;
            default: throw new ApiError(404, "No such cart resource: " + what);
        }
        return cartJson(c);
    }

    JsonObject batchDelete(Account a, String cartId, JsonObject body) {
        Cart c = cart(a, cartId);
        boolean save = bool(body, "moveToSaveForLater");
        if (body.has("items") && body.get("items").isJsonArray()) for (JsonElement e : body.getAsJsonArray("items")) {
            String id = e.isJsonPrimitive() ? e.getAsString() : str(e.getAsJsonObject(), "id", "cartItemId", "itemId");
            if (save) saveForLater(a, id); else c.items.remove(item(c, id));
        }
        return cartJson(c);
    }

    JsonObject batchAdd(Account a, String cartId, JsonObject body) {
        Cart c = cart(a, cartId);
        if (body.has("items") && body.get("items").isJsonArray()) for (JsonElement e : body.getAsJsonArray("items")) addItem(c, e.getAsJsonObject());
        return cartJson(c);
    }

    private JsonObject shippingMethod(String id) {
        for (JsonElement e : cat.promos.getAsJsonArray("shippingMethods")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private String defaultShippingMethod() {
        for (JsonElement e : cat.promos.getAsJsonArray("shippingMethods")) if (bool(e.getAsJsonObject(), "isDefaultShippingMethod")) return str(e.getAsJsonObject(), "id");
        return str(cat.promos.getAsJsonArray("shippingMethods").get(0).getAsJsonObject(), "id");
    }

    /** Shipping methods with the price this cart would pay (standard is free over the threshold or with a free-shipping code). */
    private JsonArray methodsFor(Cart c, double merchandiseAfterPromo, boolean freeShippingCode) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.promos.getAsJsonArray("shippingMethods")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            boolean free = bool(m, "freeOverThreshold") && (merchandiseAfterPromo >= cat.num("freeShippingThreshold") || freeShippingCode);
            o.addProperty("id", str(m, "id")); o.addProperty("name", str(m, "name")); o.addProperty("description", str(m, "description"));
            o.addProperty("price", free ? 0.0 : m.get("price").getAsDouble());
            boolean chosen = str(m, "id").equals(c.shippingMethodId == null ? defaultShippingMethod() : c.shippingMethodId);
            o.addProperty("isDefaultShippingMethod", chosen);
            // The cart's chosen method comes first: the bag's and checkout's shipping line read the first.
            if (chosen) { JsonArray head = new JsonArray(); head.add(o); head.addAll(out); out = head; } else out.add(o);
        }
        return out;
    }

    JsonObject shippingMethods(Cart c) {
        JsonObject o = new JsonObject(); o.add("shippingMethods", cartJson(c).get("shippingMethods"));
        return o;
    }

    private JsonObject itemJson(JsonObject i, double discount, String description) {
        JsonObject o = new JsonObject(), d = new JsonObject();
        JsonObject product = cat.productJson(cat.productOfUpc(str(i, "upc")));
        product.addProperty("revenuePrice", round2(cat.price(str(i, "upc")) - discount / Math.max(1, i.get("quantity").getAsInt())));
        d.addProperty("amount", round2(discount)); d.addProperty("description", description);
        o.addProperty("id", str(i, "id")); o.add("product", product); o.add("quantity", i.get("quantity"));
        o.addProperty("upc", str(i, "upc")); o.addProperty("size", str(cat.sizeByUpc.get(str(i, "upc")), "upcSize"));
        o.add("discount", d); o.addProperty("shipmentType", str(i, "shipmentType"));
        return o;
    }

    /** The cart as CartResponse, every total computed from the items, the catalog prices, the promo code, rewards and settings. */
    JsonObject cartJson(Cart c) {
        Account owner = accounts.get(c.owner);
        double merch = 0;
        for (JsonObject i : c.items) merch += cat.price(str(i, "upc")) * i.get("quantity").getAsInt();
        JsonObject promo = c.promo == null ? null : promo(c.promo);
        boolean promoOk = promo != null && !c.items.isEmpty() && merch >= promo.get("minimum").getAsDouble();
        String promoType = promo == null ? "" : str(promo, "type");
        JsonArray items = new JsonArray();
        double promoDiscount = 0;
        for (JsonObject i : c.items) {
            double line = cat.price(str(i, "upc")) * i.get("quantity").getAsInt(), disc = 0;
            if (promoOk && promoType.equals("percent") && !bool(cat.productOfUpc(str(i, "upc")), "isClearance")) disc = round2(line * promo.get("value").getAsDouble() / 100);
            promoDiscount += disc;
            items.add(itemJson(i, disc, disc > 0 ? str(promo, "description") : ""));
        }
        if (promoOk && promoType.equals("amount")) promoDiscount = Math.min(promo.get("value").getAsDouble(), merch);
        promoDiscount = round2(promoDiscount);
        c.rewardIds.removeIf(id -> owner.rewards.stream().noneMatch(r -> str(r, "id").equals(id)));
        double rewardsValue = owner.rewards.stream().filter(r -> c.rewardIds.contains(str(r, "id"))).mapToDouble(r -> r.get("value").getAsDouble()).sum();
        double rewardsDiscount = round2(Math.min(rewardsValue, merch - promoDiscount));
        Double giftBox = bool(c.gifting, "isGiftBox") ? cat.num("giftBoxPrice") : null;
        double donation = c.donations.stream().mapToDouble(d -> d.get("amount").getAsDouble()).sum();
        String methodId = c.shippingMethodId == null ? defaultShippingMethod() : c.shippingMethodId;
        JsonArray methods = methodsFor(c, merch - promoDiscount, promoOk && promoType.equals("freeShipping"));
        double shipping = 0;
        if (c.fulfillment.equals("home") && !c.items.isEmpty())
            for (JsonElement m : methods) if (str(m.getAsJsonObject(), "id").equals(methodId)) shipping = m.getAsJsonObject().get("price").getAsDouble();
        double productTotal = round2(merch + (giftBox == null ? 0 : giftBox));
        double revenue = round2(productTotal - promoDiscount - rewardsDiscount);
        double tax = round2(Math.max(0, revenue + shipping) * cat.num("taxRate"));
        double total = round2(revenue + shipping + tax + donation);

        JsonObject o = new JsonObject();
        o.addProperty("id", c.id); o.addProperty("storePickup", c.fulfillment.equals("store"));
        o.addProperty("productTotal", productTotal); o.addProperty("productRevenue", revenue); o.addProperty("taxTotal", tax);
        o.addProperty("total", total); o.addProperty("shippingTotal", shipping);
        o.addProperty("promoDiscount", promo == null ? null : promoDiscount);
        JsonArray rewards = new JsonArray();
        for (JsonObject r : owner.rewards) if (c.rewardIds.contains(str(r, "id"))) {
            JsonObject x = new JsonObject(); x.addProperty("description", String.format(Locale.US, "$%.0f reward", r.get("value").getAsDouble())); x.add("amount", r.get("value")); x.addProperty("type", "amount"); rewards.add(x);
        }
        o.add("rewards", rewards); o.addProperty("rewardsDiscount", c.rewardIds.isEmpty() ? null : rewardsDiscount);
        o.addProperty("donationTotal", c.donations.isEmpty() ? null : round2(donation)); o.addProperty("giftBoxTotal", giftBox);
        o.add("items", items);
        if (promo == null) o.add("promoCode", JsonNull.INSTANCE);
        else {
            JsonObject p = new JsonObject();
            p.addProperty("id", "promo-" + str(promo, "code")); p.addProperty("code", str(promo, "code")); p.addProperty("valid", promoOk);
            p.addProperty("statusCode", promoOk ? "applied" : "no_applicable_promotion"); p.addProperty("legalText", str(promo, "legalText")); p.addProperty("description", str(promo, "description"));
            o.add("promoCode", p);
        }
        o.add("shippingAddress", c.shippingAddress == null ? JsonNull.INSTANCE : c.shippingAddress.deepCopy());
        o.add("billingAddress", c.billingAddress == null ? JsonNull.INSTANCE : c.billingAddress.deepCopy());
        o.addProperty("fulfillment", c.fulfillment); o.addProperty("defaultShippingMethodId", methodId); o.add("shippingMethods", methods);
        o.add("gifting", c.gifting.deepCopy());
        JsonArray approaching = new JsonArray();
        double threshold = cat.num("freeShippingThreshold");
        if (c.fulfillment.equals("home") && !c.items.isEmpty() && merch - promoDiscount < threshold) {
            JsonObject ap = new JsonObject(); ap.addProperty("code", "FREESHIPPING"); ap.addProperty("name", shippingDiscounts().get("label").getAsString());
            ap.addProperty("threshold", threshold); ap.addProperty("merchandiseTotal", round2(merch - promoDiscount)); ap.addProperty("type", "shipping"); approaching.add(ap);
        }
        o.add("approachingPromotions", approaching);
        o.add("selectedStore", c.storeId == null ? JsonNull.INSTANCE : cat.store(c.storeId));
        JsonArray payments = new JsonArray();
        double remaining = total;
        for (JsonObject p : c.payments) {
            JsonObject x = new JsonObject();
            x.addProperty("id", str(p, "id"));
            if (str(p, "kind").equals("gift")) {
                double amt = round2(Math.min(giftCards.get(str(p, "number")), remaining)); remaining = round2(remaining - amt);
                String n = str(p, "number");
                x.addProperty("isDefault", false); x.addProperty("lastDigits", n.substring(n.length() - 4)); x.add("holder", JsonNull.INSTANCE);
                x.add("expirationMonth", JsonNull.INSTANCE); x.add("expirationYear", JsonNull.INSTANCE); x.addProperty("cardType", "GIFT_CERTIFICATE");
                x.addProperty("paymentName", "Gift Card"); x.addProperty("amount", amt);
            } else {
                JsonObject card = owner.payments.stream().filter(q -> str(q, "id").equals(str(p, "id"))).findFirst().orElse(null);
                if (card == null) continue;
                x.add("isDefault", card.get("isDefault")); x.add("lastDigits", card.get("lastDigits")); x.add("holder", card.get("holder"));
                x.add("expirationMonth", card.get("expirationMonth")); x.add("expirationYear", card.get("expirationYear"));
                x.add("cardType", card.get("cardType")); x.add("paymentName", card.get("cardType")); x.addProperty("amount", -1.0);
            }
            payments.add(x);
        }
        for (JsonElement x : payments) if (x.getAsJsonObject().get("amount").getAsDouble() < 0) x.getAsJsonObject().addProperty("amount", remaining);
        o.add("paymentMethods", payments);
        o.add("flashes", list(c.flashes));
        o.add("pickupPerson", c.pickupPerson == null ? JsonNull.INSTANCE : c.pickupPerson.deepCopy());
        c.flashes.clear();
        return o;
    }

    // --- orders --------------------------------------------------------------------------------------

    /** Places the cart as an order: stock, address and payment checked; inventory, gift cards and rewards used; points earned; cart emptied. */
    JsonObject placeOrder(Account a, String cartId, String how, JsonObject body) {
        Cart c = cart(a, Catalog.blank(cartId));
        if (c.items.isEmpty()) throw new ApiError(400, "The cart is empty");
        if (c.fulfillment.equals("home") && c.shippingAddress == null) throw new ApiError(400, "A shipping address is required");
        for (JsonObject i : c.items) checkStock(str(i, "upc"), i.get("quantity").getAsInt(), str(i, "shipmentType").equals("bopis") ? str(i, "storeId") : null);
        JsonObject cj = cartJson(c);
        double total = cj.get("total").getAsDouble(), gift = 0;
        JsonArray pays = new JsonArray();
        for (JsonElement e : cj.getAsJsonArray("paymentMethods")) if (str(e.getAsJsonObject(), "cardType").equals("GIFT_CERTIFICATE")) { gift += e.getAsJsonObject().get("amount").getAsDouble(); pays.add(e); }
        double rest = round2(total - gift);
        JsonObject billing = c.billingAddress;
        if (rest > 0.009) {
            JsonObject pm = new JsonObject();
            if (how.equals("paypal")) {
                if (str(body, "transactionId").isEmpty() || str(body, "payerId").isEmpty()) throw new ApiError(400, "PayPal transaction and payer are required", "PaymentDeclinedError");
                pm.addProperty("cardType", "PayPal"); pm.addProperty("paymentName", "PayPal"); pm.addProperty("id", str(body, "transactionId"));
                if (body.has("billingAddress") && body.get("billingAddress").isJsonObject()) billing = body.getAsJsonObject("billingAddress");
            } else if (how.equals("afterpay")) {
                JsonObject t = afterpay.get(str(body, "afterpayToken", "orderToken"));
                if (t == null || bool(t, "used")) throw new ApiError(400, "The Afterpay token is not valid", "PaymentDeclinedError");
                t.addProperty("used", true);
                pm.addProperty("cardType", "Afterpay"); pm.addProperty("paymentName", "Afterpay"); pm.addProperty("id", str(t, "token"));
            } else {
                JsonObject onCart = null;
                for (JsonElement e : cj.getAsJsonArray("paymentMethods")) if (!str(e.getAsJsonObject(), "cardType").equals("GIFT_CERTIFICATE")) onCart = e.getAsJsonObject();
                String id = onCart != null ? str(onCart, "id") : a.payments.stream().filter(p -> bool(p, "isDefault")).map(p -> str(p, "id")).findFirst().orElse(null);
                if (id == null) throw new ApiError(400, "No payment method covers the order", "PaymentDeclinedError");
                if (declined.contains(id)) throw new ApiError(400, "The card was declined", "PaymentDeclinedError");
                JsonObject card = payment(a, id);
                for (String k : new String[]{"cardType", "expirationMonth", "expirationYear", "holder", "id", "isDefault", "lastDigits"}) pm.add(k, card.get(k));
                pm.add("paymentName", card.get("cardType"));
            }
            pm.addProperty("amount", rest); pays.add(pm);
        }
        boolean store = c.fulfillment.equals("store");
        boolean boss = c.items.stream().anyMatch(i -> str(i, "shipmentType").equals("boss")), bopis = c.items.stream().anyMatch(i -> str(i, "shipmentType").equals("bopis"));
        String type = !store ? "STH" : boss && bopis ? "SPLIT" : boss ? "BOSS" : "BOPIS";
        String id = next(type.equals("BOSS") ? "BCAR" : store ? "JCAR" : "ORD");
        JsonArray lines = new JsonArray();
        for (JsonElement e : cj.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject(), p = i.getAsJsonObject("product"), l = new JsonObject();
            p.addProperty("upc", str(i, "upc")); // the line's product is the size ordered
            int q = i.get("quantity").getAsInt();
            l.addProperty("color", str(p, "colorName")); l.addProperty("size", str(i, "size")); l.addProperty("quantity", q);
            l.addProperty("extendedPrice", round2(cat.price(str(i, "upc")) * q)); l.addProperty("msrp", p.get("msrp").getAsDouble());
            l.addProperty("extendedDiscount", (int) Math.round(i.getAsJsonObject("discount").get("amount").getAsDouble())); l.addProperty("extendedFreightSurcharge", 0);
            l.addProperty("upc", str(i, "upc")); l.addProperty("fromStore", str(i, "shipmentType").equals("bopis") ? str(i, "storeId") : "");
            l.addProperty("recipientEmail", ""); l.addProperty("giftCardMessage", ""); l.add("product", p);
            lines.add(l);
        }
        JsonObject status = new JsonObject(), o = new JsonObject();
        status.addProperty("status", "ORDERED"); status.add("shippingAddress", shipTo(c.shippingAddress)); status.add("items", lines);
        status.add("trackingNumber", JsonNull.INSTANCE); status.add("shippingMethod", JsonNull.INSTANCE); status.add("deliveryDate", JsonNull.INSTANCE); status.add("deliveryTime", JsonNull.INSTANCE);
        status.addProperty("estimatedDeliveryDate", LocalDate.now().plusDays(store ? 1 : c.shippingMethodId == null || c.shippingMethodId.equals("standard") ? 7 : 3).toString());
        JsonArray statuses = new JsonArray(); statuses.add(status);
        o.addProperty("id", id); o.add("billingAddress", billing == null ? JsonNull.INSTANCE : billing.deepCopy()); o.addProperty("cancellable", true);
        o.addProperty("dateOrdered", now()); o.add("giftMessage", cj.getAsJsonObject("gifting").get("message"));
        o.add("estimatedTaxes", cj.get("taxTotal")); o.add("giftBoxTotal", cj.get("giftBoxTotal")); o.add("promoDiscount", cj.get("promoDiscount"));
        o.add("rewardsDiscount", cj.get("rewardsDiscount")); o.add("donationTotal", cj.get("donationTotal")); o.addProperty("locale", "en_US");
        o.add("orderTotal", cj.get("total")); o.add("paymentMethods", pays); o.add("shippingAddress", shipTo(c.shippingAddress));
        o.addProperty("shippingDiscount", 0.0); o.add("shippingTotal", cj.get("shippingTotal")); o.add("statuses", statuses);
        o.addProperty("subTotal", round2(cj.get("productTotal").getAsDouble())); o.add("store", cj.get("selectedStore")); o.addProperty("fulfillment", type);
        orders.put(id, o); orderOwner.put(id, a.id);
        // Effects: inventory down, gift card balances used, rewards spent, points earned, cart emptied.
        for (JsonObject i : c.items) stock(str(i, "upc"), str(i, "shipmentType").equals("bopis") ? str(i, "storeId") : null, -i.get("quantity").getAsInt());
        for (JsonObject p : c.payments) if (str(p, "kind").equals("gift"))
            for (JsonElement e : pays) if (str(e.getAsJsonObject(), "id").equals(str(p, "id"))) giftCards.merge(str(p, "number"), -e.getAsJsonObject().get("amount").getAsDouble(), Double::sum);
        if (!c.rewardIds.isEmpty()) { a.rewards.removeIf(r -> c.rewardIds.contains(str(r, "id"))); activity(a, "Reward", "Redeemed", String.valueOf(cj.get("rewardsDiscount"))); }
        if (!a.guest) {
            int earned = (int) Math.floor(cj.get("productRevenue").getAsDouble() * cat.num("pointsPerDollar"));
            a.points += earned; activity(a, "Points", "Pending", String.valueOf(earned)); convertPoints(a);
            o.addProperty("pointsEarned", earned);
        }
        Cart fresh = new Cart(c.id, a.id);
        fresh.storeId = c.storeId;
        carts.put(c.id, fresh);
        JsonObject r = new JsonObject(); r.addProperty("orderId", id); r.addProperty("confirmationStatus", "CONFIRMED");
        return r;
    }

    private void stock(String upc, String storeId, int delta) {
        JsonObject s = cat.sizeByUpc.get(upc);
        if (storeId == null) s.addProperty("onlineInventory", s.get("onlineInventory").getAsInt() + delta);
        else s.getAsJsonObject("storeInventory").addProperty(storeId, available(upc, storeId) + delta);
    }

    private static JsonElement shipTo(JsonObject address) {
        if (address == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"address1", "address2", "city", "countryCode", "firstName", "id", "lastName", "phone", "postalCode", "state"}) o.addProperty(k, str(address, k));
        return o;
    }

    private List<JsonObject> ordersOf(Account a) {
        List<JsonObject> out = orders.entrySet().stream().filter(e -> orderOwner.get(e.getKey()).equals(a.id)).map(Map.Entry::getValue).collect(Collectors.toList());
        java.util.Collections.reverse(out);
        return out;
    }

    JsonObject orders(Account a, String page, boolean pendingOnly) {
        List<JsonObject> all = ordersOf(a);
        if (pendingOnly) all.removeIf(o -> Set.of("DELIVERED", "PICKED_UP", "CANCELLED").contains(str(o.getAsJsonArray("statuses").get(0).getAsJsonObject(), "status")));
        int size = (int) cat.num("orderPageSize"), p = pendingOnly ? 0 : Math.max(0, Catalog.parseInt(page, 0));
        JsonArray list = new JsonArray();
        all.stream().skip((long) p * size).limit(pendingOnly ? Integer.MAX_VALUE : size).forEach(o -> list.add(o.deepCopy()));
        JsonObject r = new JsonObject();
        r.addProperty("total", all.size()); r.addProperty("hasNextPage", !pendingOnly && (long) (p + 1) * size < all.size()); r.add("orders", list);
        return r;
    }

    private JsonObject ownOrder(Account a, String id) {
        JsonObject o = anyOrder(id);
        if (!orderOwner.get(id).equals(a.id)) throw new ApiError(404, "Order " + id + " not found");
        return o;
    }

    JsonObject order(Account a, String id) { return ownOrder(a, id).deepCopy(); }

    /** The order {@code id}, whoever placed it, for the test controls that play the store and the carrier. */
    private JsonObject anyOrder(String id) {
        JsonObject o = orders.get(id);
        if (o == null) throw new ApiError(404, "Order " + id + " not found");
        return o;
    }

    JsonObject latestOrder(Account a) {
        List<JsonObject> all = ordersOf(a);
        if (all.isEmpty()) throw new ApiError(404, "No orders yet");
        return all.get(0).deepCopy();
    }

    JsonObject cancelOrder(Account a, String id) {
        JsonObject o = ownOrder(a, id);
        if (!bool(o, "cancellable")) throw new ApiError(400, "Order " + id + " can no longer be cancelled");
        JsonObject status = o.getAsJsonArray("statuses").get(0).getAsJsonObject();
        for (JsonElement e : status.getAsJsonArray("items")) { JsonObject l = e.getAsJsonObject(); stock(String.format("%012d", l.get("upc").getAsInt()), Catalog.blank(str(l, "fromStore")), l.get("quantity").getAsInt()); }
        status.addProperty("status", "CANCELLED"); o.addProperty("cancellable", false);
        if (o.has("pointsEarned")) { int back = Math.min(a.points, o.get("pointsEarned").getAsInt()); a.points -= back; activity(a, "Points", "Adjusted", String.valueOf(back)); }
        return o.deepCopy();
    }

    /** Curbside: the customer tells the store they are there (ElvetroArrivedRequest); only store orders. */
    JsonObject arrived(Account a, String orderId, JsonObject body) {
        JsonObject o = ownOrder(a, orderId);
        if (str(o, "fulfillment").equals("STH")) throw new ApiError(400, "Order " + orderId + " is not a store pickup");
        if (!str(o.getAsJsonArray("statuses").get(0).getAsJsonObject(), "status").equals("READY FOR PICKUP")) throw new ApiError(400, "Order " + orderId + " is not ready for pickup");
        JsonObject arrival = body.deepCopy(); arrival.addProperty("arrivedAt", now());
        o.add("arrival", arrival);
        return o.deepCopy();
    }

    /** The store has the order ready: a store order still ORDERED becomes READY FOR PICKUP and can no longer be cancelled. */
    void readyForPickup(String orderId) {
        JsonObject o = anyOrder(orderId);
        if (str(o, "fulfillment").equals("STH")) throw new ApiError(400, "Order " + orderId + " is not a store pickup");
        JsonObject status = o.getAsJsonArray("statuses").get(0).getAsJsonObject();
        if (!str(status, "status").equals("ORDERED")) throw new ApiError(400, "Order " + orderId + " is " + str(status, "status"));
        status.addProperty("status", "READY FOR PICKUP"); o.addProperty("cancellable", false);
    }

    /** The carrier has brought a shipped order: its status becomes DELIVERED and it can no longer be cancelled. */
    void delivered(String orderId) {
        JsonObject o = anyOrder(orderId);
        o.getAsJsonArray("statuses").get(0).getAsJsonObject().addProperty("status", "DELIVERED"); o.addProperty("cancellable", false);
    }

    JsonObject arrival(String orderId) {
        JsonObject o = orders.get(orderId);
        return o == null || !o.has("arrival") ? null : o.getAsJsonObject("arrival").deepCopy();
    }

    // --- Afterpay --------------------------------------------------------------------------------------

    JsonObject afterpayConfiguration() {
        JsonObject s = cat.settings.getAsJsonObject("afterpay"), o = new JsonObject(), min = new JsonObject(), max = new JsonObject();
        min.addProperty("amount", str(s, "minimum")); min.addProperty("currency", str(s, "currency"));
        max.addProperty("amount", str(s, "maximum")); max.addProperty("currency", str(s, "currency"));
        o.add("minimumAmount", min); o.add("maximumAmount", max);
        return o;
    }

    JsonObject afterpayCheckout(JsonObject body, String host) {
        JsonObject s = cat.settings.getAsJsonObject("afterpay");
        double amount = body.has("amount") ? Double.parseDouble(str(body.getAsJsonObject("amount"), "amount").isEmpty() ? "0" : str(body.getAsJsonObject("amount"), "amount")) : 0;
        if (amount < Double.parseDouble(str(s, "minimum")) || amount > Double.parseDouble(str(s, "maximum")))
            throw new ApiError(422, "The amount is outside the Afterpay limits", "PaymentDeclinedError");
        JsonObject t = new JsonObject();
        String token = randomId("ap-");
        t.addProperty("token", token); t.addProperty("expires", ZonedDateTime.now(ZoneOffset.UTC).plusHours(3).format(DateTimeFormatter.ISO_INSTANT));
        t.addProperty("redirectCheckoutUrl", host + "/afterpay/checkout?token=" + token);
        afterpay.put(token, t.deepCopy());
        return t;
    }

    JsonObject afterpayConfirm(JsonObject body) {
        JsonObject t = afterpay.get(str(body, "token"));
        if (t == null) throw new ApiError(404, "Afterpay token not found");
        t.addProperty("status", "APPROVED");
        JsonObject o = new JsonObject(); o.addProperty("token", str(t, "token")); o.addProperty("status", "APPROVED");
        return o;
    }
}
