// Stand-in for the shop backend: the catalog side (products and inventory, categories, stores, CMS views, sizes, address base) from the data files.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import backend.BackendServer.ApiError;

/** The data files beside this class, loaded once per reset; inventory and view counts change as the shop runs. */
final class Catalog {
    final JsonObject settings, config, promos, cms;
    final JsonArray sizes;
    final List<JsonObject> reviews = new ArrayList<>();
    final JsonObject root = new JsonObject();
    final Map<String, JsonObject> categories = new LinkedHashMap<>(), products = new LinkedHashMap<>(), sizeByUpc = new HashMap<>();
    final Map<String, String> productByUpc = new HashMap<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, double[]> postalCodes = new LinkedHashMap<>();
    final List<JsonObject> addresses = new ArrayList<>(), outfits = new ArrayList<>();
    final Map<String, Integer> views = new HashMap<>();

    Catalog(Path dir) {
        JsonObject catalog = read(dir, "catalog.json").getAsJsonObject();
        settings = read(dir, "settings.json").getAsJsonObject();
        config = read(dir, "config.json").getAsJsonObject();
        promos = read(dir, "promos.json").getAsJsonObject();
        cms = read(dir, "cms.json").getAsJsonObject();
        sizes = read(dir, "sizes.json").getAsJsonArray();
        root.addProperty("id", "root"); root.addProperty("name", "root");
        root.add("categories", catalog.getAsJsonArray("categories"));
        index(root);
        for (JsonElement e : catalog.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(Shop.str(p, "id"), p);
            for (JsonElement s : p.getAsJsonArray("sizes")) {
                String upc = Shop.str(s.getAsJsonObject(), "upc");
                sizeByUpc.put(upc, s.getAsJsonObject()); productByUpc.put(upc, Shop.str(p, "id"));
            }
        }
        catalog.getAsJsonArray("outfits").forEach(o -> outfits.add(o.getAsJsonObject()));
        read(dir, "stores.json").getAsJsonObject().getAsJsonArray("stores").forEach(s -> stores.put(Shop.str(s.getAsJsonObject(), "id"), s.getAsJsonObject()));
        JsonObject geo = read(dir, "geo.json").getAsJsonObject();
        geo.getAsJsonObject("postalCodes").entrySet().forEach(en -> postalCodes.put(en.getKey(),
                new double[]{en.getValue().getAsJsonArray().get(0).getAsDouble(), en.getValue().getAsJsonArray().get(1).getAsDouble()}));
        geo.getAsJsonArray("addresses").forEach(a -> addresses.add(a.getAsJsonObject()));
        read(dir, "reviews.json").getAsJsonObject().getAsJsonArray("reviews").forEach(r -> reviews.add(r.getAsJsonObject()));
    }

    private static JsonElement read(Path dir, String name) {
        try { return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8)); }
        catch (IOException e) { throw new IllegalStateException("Backend stand-in: cannot read " + dir.resolve(name), e); }
    }

    private void index(JsonObject node) {
        categories.put(Shop.str(node, "id"), node);
        for (JsonElement c : node.getAsJsonArray("categories")) index(c.getAsJsonObject());
    }

    double num(String key) { return settings.get(key).getAsDouble(); }

    // --- categories and products ------------------------------------------------------------------

    JsonObject category(String id) {
        JsonObject c = categories.get(id);
        if (c == null) throw new ApiError(404, "Category " + id + " not found");
        return c.deepCopy();
    }

    /** True when product p sits in category id or below it. */
    boolean inCategory(JsonObject p, String id) {
        for (String c = Shop.str(p, "categoryId"); c != null; c = categories.containsKey(c) ? Shop.str(categories.get(c), "parentId") : null)
            if (c.equals(id)) return true;
        return false;
    }

    JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw new ApiError(404, "Product " + id + " not found");
        return p;
    }

    JsonObject productOfUpc(String upc) {
        String id = productByUpc.get(upc);
        if (id == null) throw new ApiError(404, "No product has UPC " + upc);
        return products.get(id);
    }

    /** Price of one unit of a UPC: the size's own price, else the product's. */
    double price(String upc) {
        JsonObject s = sizeByUpc.get(upc);
        return s != null && s.has("price") ? s.get("price").getAsDouble() : productOfUpc(upc).get("price").getAsDouble();
    }

    int online(JsonObject p) { int n = 0; for (JsonElement s : p.getAsJsonArray("sizes")) n += s.getAsJsonObject().get("onlineInventory").getAsInt(); return n; }

    int inStore(JsonObject p, String storeId) {
        int n = 0;
        for (JsonElement s : p.getAsJsonArray("sizes")) { JsonObject si = s.getAsJsonObject().getAsJsonObject("storeInventory"); if (si.has(storeId)) n += si.get(storeId).getAsInt(); }
        return n;
    }

    /** The product as the app's Product model reads it, with current inventory. */
    JsonObject productJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        String id = Shop.str(p, "id");
        JsonArray images = new JsonArray();
        images.add("http://127.0.0.1:8765/images/product/" + id + ".jpg"); images.add("http://127.0.0.1:8765/images/product/" + id + "-2.jpg");
        if (!o.has("imageUrls")) o.add("imageUrls", images);
        for (JsonElement s : o.getAsJsonArray("sizes")) if (!s.getAsJsonObject().has("price")) s.getAsJsonObject().add("price", p.get("price"));
        o.addProperty("onlineInventory", online(p));
        o.addProperty("upc", Shop.str(p.getAsJsonArray("sizes").get(0).getAsJsonObject(), "upc"));
        o.addProperty("category", Shop.str(p, "categoryId"));
        o.addProperty("colorsAvailable", (int) products.values().stream().filter(q -> Shop.str(q, "style").equals(Shop.str(p, "style")) && Shop.str(q, "ageGroup").equals(Shop.str(p, "ageGroup"))).count());
        o.addProperty("dateOfBirth", "");
        return o;
    }

    JsonObject productsByIds(String ids) {
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) if (products.containsKey(id.trim())) list.add(productJson(products.get(id.trim())));
        JsonObject o = new JsonObject();
        o.add("products", list); o.addProperty("totalProducts", list.size()); o.addProperty("hasNextPage", false);
        return o;
    }

    /** Search: categoryId, q, boostIds, filters ("key=v|key:v1,v2|bareCategoryOrSegment"), sort, storeId, page (from 0). */
    JsonObject search(Map<String, String> query) {
        String categoryId = blank(query.get("categoryId")), q = blank(query.get("q")), storeId = blank(query.get("storeId"));
        if (categoryId != null && !categories.containsKey(categoryId) && categoryId.startsWith("fenlatia-cobranded-"))
            categoryId = categoryId.substring("fenlatia-cobranded-".length());
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (categoryId != null && !inCategory(p, categoryId)) continue;
            if (q != null && !matches(p, q)) continue;
            if (storeId != null && inStore(p, storeId) == 0) continue;
            base.add(p);
        }
        Map<String, Set<String>> chosen = new LinkedHashMap<>();
        String filters = blank(query.get("filters"));
        if (filters != null) for (String part : filters.split("\\|")) {
            int i = part.indexOf('=') >= 0 ? part.indexOf('=') : part.indexOf(':');
            String key = i < 0 ? "segment" : part.substring(0, i).trim(), val = i < 0 ? part.trim() : part.substring(i + 1).trim();
            if (!val.isEmpty()) chosen.computeIfAbsent(key, k -> new LinkedHashSet<>()).addAll(Arrays.asList(val.split("[,]")));
        }
        List<JsonObject> found = base.stream().filter(p -> chosen.entrySet().stream().allMatch(en -> en.getValue().stream().anyMatch(v -> facet(p, en.getKey(), v))))
                .collect(Collectors.toList());
        String sort = query.getOrDefault("sort", "best-matches");
        Comparator<JsonObject> by = null;
        if ("price-low-to-high".equals(sort)) by = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
        if ("price-high-to-low".equals(sort)) by = Comparator.comparingDouble(p -> -p.get("price").getAsDouble());
        if ("top-rated".equals(sort)) by = Comparator.comparingDouble(p -> -p.get("ratingAverage").getAsDouble());
        if ("newest".equals(sort)) by = Comparator.comparing((JsonObject p) -> Shop.str(p, "dateAdded")).reversed();
        if (by != null) found.sort(by);
        String boost = blank(query.get("boostIds"));
        if (boost != null) { List<String> ids = Arrays.asList(boost.split(",")); found.sort(Comparator.comparingInt(p -> ids.contains(Shop.str(p, "id")) ? ids.indexOf(Shop.str(p, "id")) : ids.size())); }
        int size = (int) num("productPageSize"), page = Math.max(0, parseInt(query.get("page"), 0));
        JsonArray list = new JsonArray();
        found.stream().skip((long) page * size).limit(size).forEach(p -> list.add(productJson(p)));
        JsonObject o = new JsonObject();
        o.addProperty("categoryName", categoryId != null && categories.containsKey(categoryId) ? Shop.str(categories.get(categoryId), "name") : q == null ? "" : q);
        o.addProperty("categoryDescription", categoryId != null && categories.containsKey(categoryId) ? Shop.str(categories.get(categoryId), "subheading") : "");
        o.add("products", list);
        o.addProperty("totalProducts", found.size());
        o.addProperty("hasNextPage", (long) (page + 1) * size < found.size());
        o.add("filters", facets(base, chosen));
        JsonArray sorts = new JsonArray();
        for (String[] s : new String[][]{{"best-matches", "Best Matches"}, {"price-low-to-high", "Price Low to High"}, {"price-high-to-low", "Price High to Low"}, {"top-rated", "Top Rated"}, {"newest", "Newest"}}) {
            JsonObject so = new JsonObject(); so.addProperty("id", s[0]); so.addProperty("label", s[1]); sorts.add(so);
        }
        o.add("sorts", sorts);
        JsonArray visual = new JsonArray();
        if (categoryId != null && categories.containsKey(categoryId)) for (JsonElement c : categories.get(categoryId).getAsJsonArray("categories")) {
            JsonObject sub = c.getAsJsonObject(), v = new JsonObject();
            v.addProperty("id", "segment"); v.addProperty("label", Shop.str(sub, "name")); v.addProperty("value", Shop.str(sub, "id"));
            v.addProperty("imageUrl", Shop.str(sub, "imgUrl")); v.addProperty("type", "Standard");
            v.addProperty("count", (int) base.stream().filter(p -> inCategory(p, Shop.str(sub, "id"))).count());
            visual.add(v);
        }
        o.add("visualFilters", visual);
        return o;
    }

    private boolean matches(JsonObject p, String q) {
        StringBuilder upcs = new StringBuilder();
        for (JsonElement s : p.getAsJsonArray("sizes")) upcs.append(' ').append(Shop.str(s.getAsJsonObject(), "upc"));
        String text = (Shop.str(p, "name") + " " + Shop.str(p, "brand") + " " + Shop.str(p, "colorName") + " " + Shop.str(p, "description") + " "
                + Shop.str(p, "ageGroup") + " " + Shop.str(p, "gender") + " " + (p.get("isClearance").getAsBoolean() ? "clearance deals" : "") + " " + (p.get("isDoorbuster").getAsBoolean() ? "doorbusters" : "") + " "
                + Shop.str(categories.get(Shop.str(p, "categoryId")), "name") + " " + Shop.str(categories.get(Shop.str(p, "categoryId")), "subheading") + upcs).toLowerCase(Locale.ROOT);
        for (String word : q.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) {
            if (word.isEmpty()) continue;
            String stem = word.length() > 3 && word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
            if (!text.contains(stem)) return false;
        }
        return true;
    }

    private static final Map<String, String> FACETS = new LinkedHashMap<>();
    static { FACETS.put("size", "Size"); FACETS.put("color", "Color"); FACETS.put("brand", "Brand"); FACETS.put("gender", "Gender"); FACETS.put("price", "Price"); }

    private List<String> facetValues(JsonObject p, String key) {
        List<String> out = new ArrayList<>();
        switch (key) {
            case "size": for (JsonElement s : p.getAsJsonArray("sizes")) if (s.getAsJsonObject().get("onlineInventory").getAsInt() > 0) out.add(Shop.str(s.getAsJsonObject(), "upcSize")); break;
            case "color": out.add(Shop.str(p, "colorName")); break;
            case "brand": out.add(Shop.str(p, "brand")); break;
            case "gender": out.add(Shop.str(p, "gender")); break;
            case "price": double pr = p.get("price").getAsDouble(); out.add(pr < 10 ? "0-10" : pr < 20 ? "10-20" : pr < 30 ? "20-30" : "30-100"); break;
            case "segment": out.add(Shop.str(p, "categoryId")); out.add(Shop.str(p, "ageGroup")); break;
            default:
        }
        return out;
    }

    private boolean facet(JsonObject p, String key, String value) {
        if (key.equals("segment") && categories.containsKey(value)) return inCategory(p, value);
        return facetValues(p, key).stream().anyMatch(v -> v.equalsIgnoreCase(value));
    }

    private JsonArray facets(List<JsonObject> base, Map<String, Set<String>> chosen) {
        JsonArray out = new JsonArray();
        FACETS.forEach((key, label) -> {
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject p : base) for (String v : new LinkedHashSet<>(facetValues(p, key))) counts.merge(v, 1, Integer::sum);
            JsonObject f = new JsonObject(); JsonArray options = new JsonArray();
            counts.forEach((v, n) -> {
                JsonObject op = new JsonObject(); op.addProperty("value", v); op.addProperty("count", n);
                op.addProperty("label", key.equals("price") ? "$" + v.replace("-", " - $") : v); options.add(op);
            });
            f.addProperty("id", key); f.addProperty("label", label); f.add("options", options);
            if (options.size() > 0) out.add(f);
        });
        return out;
    }

    /**
     * Reviews (the BV conversations API's data/reviews.json): those of Filter=ProductId:<id>, ordered by
     * Sort=<field>[:asc|desc] (newest first when none is given), the page of Offset and Limit.
     */
    JsonObject reviews(Map<String, String> q) {
        String filter = q.getOrDefault("Filter", "");
        String productId = filter.startsWith("ProductId:") ? filter.substring("ProductId:".length()) : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : reviews) if (productId == null || productId.equals(Shop.str(r, "ProductId"))) found.add(r);
        String[] sort = q.getOrDefault("Sort", "SubmissionTime:desc").split(":");
        String field = sort[0].equals("Helpfulness") ? "TotalPositiveFeedbackCount" : sort[0];
        Comparator<JsonObject> by = (a, b) -> a.get(field).getAsJsonPrimitive().isNumber()
                ? Double.compare(a.get(field).getAsDouble(), b.get(field).getAsDouble())
                : a.get(field).getAsString().compareTo(b.get(field).getAsString());
        found.sort(sort.length > 1 && sort[1].equalsIgnoreCase("asc") ? by : by.reversed());
        int offset = Integer.parseInt(q.getOrDefault("Offset", "0")), limit = Integer.parseInt(q.getOrDefault("Limit", "10"));
        JsonArray page = new JsonArray();
        found.stream().skip(offset).limit(limit).forEach(r -> page.add(r.deepCopy()));
        JsonObject o = new JsonObject();
        o.addProperty("HasErrors", false); o.addProperty("Offset", offset); o.addProperty("Limit", limit);
        o.addProperty("TotalResults", found.size()); o.add("Results", page);
        return o;
    }

    /** Detail: the product and its style in every age group (each group a list), plus the outfits it is part of. */
    JsonObject details(String id) {
        JsonObject p = product(id);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        groups.put(Shop.str(p, "ageGroup"), new JsonArray());
        for (JsonObject q : products.values()) if (Shop.str(q, "style").equals(Shop.str(p, "style")))
            groups.computeIfAbsent(Shop.str(q, "ageGroup"), k -> new JsonArray()).add(productJson(q));
        JsonObject o = new JsonObject(); JsonArray ages = new JsonArray(), outs = new JsonArray();
        groups.forEach((name, list) -> { JsonObject g = new JsonObject(); g.addProperty("name", name); g.add("products", list); ages.add(g); });
        for (JsonObject outfit : outfits) {
            List<String> ids = new ArrayList<>(); outfit.getAsJsonArray("productIds").forEach(e -> ids.add(e.getAsString()));
            if (!ids.contains(id)) continue;
            JsonObject of = new JsonObject(); JsonArray list = new JsonArray();
            ids.forEach(i -> list.add(productJson(products.get(i))));
            of.add("products", list); of.addProperty("imageUrl", Shop.str(outfit, "imageUrl")); outs.add(of);
        }
        o.addProperty("productId", id); o.add("ageGroups", ages); o.add("outfits", outs);
        return o;
    }

    int recordView(String id) { product(id); return views.merge(id, 1, Integer::sum); }

    JsonObject inventory(String id, String storeId) {
        JsonObject p = product(id), o = new JsonObject();
        o.addProperty("productId", id); o.addProperty("onlineInventory", online(p)); o.addProperty("storeInventory", storeId == null ? 0 : inStore(p, storeId));
        return o;
    }

    /** Products to show beside a product, a cart (upc list), a search or a category; top rated otherwise. Never ones out of stock. */
    JsonObject recommendations(Map<String, String> q) {
        String productId = blank(q.get("productId")), upcs = blank(q.get("upc")), term = blank(q.get("searchTerm")) != null ? blank(q.get("searchTerm")) : blank(q.get("q")), categoryId = blank(q.get("categoryId"));
        Set<String> exclude = new LinkedHashSet<>(), near = new LinkedHashSet<>();
        if (productId != null && products.containsKey(productId)) { exclude.add(productId); near.add(Shop.str(products.get(productId), "categoryId")); }
        if (upcs != null) for (String u : upcs.split("[,|]")) if (productByUpc.containsKey(u.trim())) { JsonObject p = products.get(productByUpc.get(u.trim())); exclude.add(Shop.str(p, "id")); near.add(Shop.str(p, "categoryId")); }
        if (categoryId != null) near.add(categoryId);
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject p : products.values()) if (!exclude.contains(Shop.str(p, "id")) && online(p) > 0 && (term == null || matches(p, term))) pool.add(p);
        Function<JsonObject, Double> score = p -> (near.stream().anyMatch(c -> inCategory(p, c) || Shop.str(categories.get(Shop.str(p, "categoryId")), "parentId").equals(Shop.str(categories.get(c), "parentId"))) ? 1000 : 0)
                + p.get("ratingAverage").getAsDouble() * Math.log(1 + p.get("reviewCount").getAsDouble());
        pool.sort(Comparator.comparingDouble(p -> -score.apply(p)));
        JsonArray list = new JsonArray();
        pool.stream().limit((long) num("recommendationLimit")).forEach(p -> {
            JsonObject full = productJson(p), r = new JsonObject();
            for (String k : new String[]{"id", "brand", "name", "price", "msrp", "imageUrls", "ratingAverage", "reviewCount", "isClearance"}) r.add(k, full.get(k));
            list.add(r);
        });
        JsonObject o = new JsonObject(); o.add("recommendedProducts", list); o.addProperty("placements", q.getOrDefault("placements", ""));
        return o;
    }

    JsonArray sizes(String filter) {
        JsonArray out = new JsonArray();
        for (JsonElement s : sizes) if (filter == null || Shop.str(s.getAsJsonObject(), "category").equalsIgnoreCase(filter)) out.add(s.deepCopy());
        return out;
    }

    // --- stores, CMS, redirects, addresses ---------------------------------------------------------

    JsonObject store(String id) {
        JsonObject s = stores.get(id);
        if (s == null) throw new ApiError(404, "Store " + id + " not found");
        return s.deepCopy();
    }

    /** Coordinates of a postal code: known ones, else the known code sharing the longest prefix (at least 3 digits). */
    double[] geocode(String postal) {
        if (postalCodes.containsKey(postal)) return postalCodes.get(postal);
        for (int n = Math.min(5, postal.length()) - 1; n >= 3; n--)
            for (Map.Entry<String, double[]> e : postalCodes.entrySet()) if (e.getKey().startsWith(postal.substring(0, n))) return e.getValue();
        for (JsonObject s : stores.values()) if (postal.equals(Shop.str(s.getAsJsonObject("streetAddress"), "postalCode"))) return new double[]{s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()};
        // A city name (the search field takes a ZIP code or a city) is where that city's stores are.
        for (JsonObject s : stores.values()) if (postal.equalsIgnoreCase(Shop.str(s.getAsJsonObject("streetAddress"), "city"))) return new double[]{s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()};
        return null;
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Stores near postalCode or lat/lon, within radius (default from settings), nearest first, paged from 0. */
    JsonObject stores(Map<String, String> q) {
        double[] at;
        if (blank(q.get("postalCode")) != null) at = geocode(q.get("postalCode").trim());
        else if (blank(q.get("lat")) != null && blank(q.get("lon")) != null) at = new double[]{Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))};
        else throw new ApiError(400, "postalCode or lat and lon are required");
        double radius = blank(q.get("radius")) != null ? Double.parseDouble(q.get("radius")) : num("storeSearchRadiusMiles");
        List<JsonObject> found = new ArrayList<>();
        if (at != null) for (JsonObject s : stores.values()) {
            if ("true".equals(q.get("isBoss")) && !s.get("isBoss").getAsBoolean()) continue;
            double d = miles(at[0], at[1], s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (d > radius) continue;
            JsonObject o = s.deepCopy(); o.addProperty("distance", Math.round(d * 10) / 10.0); found.add(o);
        }
        found.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        int size = (int) num("storePageSize"), page = Math.max(0, parseInt(q.get("page"), 0));
        JsonArray list = new JsonArray();
        found.stream().skip((long) page * size).limit(size).forEach(list::add);
        boolean more = (long) (page + 1) * size < found.size();
        JsonObject o = new JsonObject();
        o.add("stores", list); o.addProperty("hasNextPage", more);
        if (more) o.addProperty("nextPage", page + 1); else o.add("nextPage", null);
        return o;
    }

    /** Assets of a CMS view that are live today and aimed at one of the tags (an asset without tags is for everyone). */
    JsonObject cmsView(String viewId, String tags) {
        JsonObject views = cms.getAsJsonObject("views");
        // A category detail page asks for its category id as the view: the CategoryDetailPage assets tagged with that id.
        if (!views.has(viewId) && categories.containsKey(viewId)) { tags = viewId; viewId = "CategoryDetailPage"; }
        if (!views.has(viewId)) throw new ApiError(404, "CMS view " + viewId + " not found");
        Set<String> wanted = new LinkedHashSet<>();
        if (tags != null) for (String t : tags.split(",")) wanted.add(t.trim().toLowerCase(Locale.ROOT));
        String today = LocalDate.now().toString();
        JsonArray out = new JsonArray();
        for (JsonElement e : views.getAsJsonArray(viewId)) {
            JsonObject a = e.getAsJsonObject();
            if (!Shop.str(a, "startDate").isEmpty() && today.compareTo(Shop.str(a, "startDate")) < 0) continue;
            if (!Shop.str(a, "endDate").isEmpty() && today.compareTo(Shop.str(a, "endDate")) > 0) continue;
            if (a.has("tags")) {
                boolean hit = false;
                for (JsonElement t : a.getAsJsonArray("tags")) hit |= wanted.contains(t.getAsString().toLowerCase(Locale.ROOT));
                if (!hit) continue;
            }
            JsonObject copy = a.deepCopy(); copy.remove("tags"); out.add(copy);
        }
        JsonObject o = new JsonObject(); o.add("assets", out);
        return o;
    }

    JsonObject redirect(String source) {
        if (source == null) throw new ApiError(400, "source is required");
        String path = source.replaceFirst("^[a-z]+://[^/]+", "").replaceFirst("[?#].*$", "");
        JsonObject map = settings.getAsJsonObject("redirects");
        if (!map.has(path)) throw new ApiError(404, "No redirect for " + source);
        JsonObject o = new JsonObject(); o.addProperty("url", map.get(path).getAsString()); o.addProperty("source", source);
        return o;
    }

    /** Experian-like search: the address base ranked by how many words of the request lines each address has. */
    JsonObject addressSearch(JsonObject body, String host) {
        StringBuilder text = new StringBuilder();
        if (body.has("components") && body.getAsJsonObject("components").has("unspecified"))
            for (JsonElement l : body.getAsJsonObject("components").getAsJsonArray("unspecified")) if (!l.isJsonNull()) text.append(' ').append(l.getAsString());
        String country = Shop.str(body, "country_iso");
        List<String> words = Arrays.stream(text.toString().toLowerCase(Locale.ROOT).split("[^a-z0-9]+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
        List<JsonObject> hits = new ArrayList<>(); Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject a : addresses) {
            if (country != null && !country.isEmpty() && (Shop.str(a, "country").startsWith("CANADA") != country.startsWith("CA"))) continue;
            String line = line(a).toLowerCase(Locale.ROOT);
            int n = (int) words.stream().filter(w -> (" " + line.replaceAll("[^a-z0-9]+", " ") + " ").contains(" " + w + " ")).count();
            if (n > 0 && n * 3 >= words.size() * 2) { hits.add(a); score.put(a, n); }
        }
        hits.sort(Comparator.comparingInt(a -> -score.get(a)));
        JsonArray suggestions = new JsonArray();
        hits.stream().limit(5).forEach(a -> {
            JsonObject s = new JsonObject();
            s.addProperty("global_address_key", Shop.str(a, "id")); s.addProperty("text", line(a));
            s.addProperty("format", host + "/experian/address/format/v1/" + Shop.str(a, "id"));
            suggestions.add(s);
        });
        JsonObject result = new JsonObject(), o = new JsonObject();
        result.add("suggestions", suggestions); result.addProperty("more_results_available", false); result.addProperty("confidence", hits.isEmpty() ? "No matches" : "Multiple matches");
        o.add("result", result);
        return o;
    }

    private static String line(JsonObject a) {
        return Shop.str(a, "address1") + (Shop.str(a, "address2").isEmpty() ? "" : " " + Shop.str(a, "address2")) + ", " + Shop.str(a, "city") + " " + Shop.str(a, "state") + " " + Shop.str(a, "postalCode");
    }

    JsonObject addressFormat(String key) {
        for (JsonObject a : addresses) if (Shop.str(a, "id").equals(key)) {
            JsonObject ad = new JsonObject(), result = new JsonObject(), o = new JsonObject();
            ad.addProperty("address_line_1", Shop.str(a, "address1")); ad.addProperty("address_line_2", Shop.str(a, "address2"));
            ad.addProperty("locality", Shop.str(a, "city")); ad.addProperty("region", Shop.str(a, "state"));
            ad.addProperty("postal_code", Shop.str(a, "postalCode")); ad.addProperty("country", Shop.str(a, "country"));
            result.add("address", ad); o.add("result", result);
            return o;
        }
        throw new ApiError(404, "Address key " + key + " not found");
    }

    static String blank(String s) { return s == null || s.trim().isEmpty() || s.equals("null") ? null : s.trim(); }

    static int parseInt(String s, int fallback) { try { return s == null ? fallback : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; } }
}
