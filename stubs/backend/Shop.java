/*
 * Stand-in for the shop backend's data: the in-memory store behind BackendServer (catalog and stock, users and
 * tokens, carts with computed totals, orders made from carts, wishlists, reviews, game scores), seeded from
 * seed.json, and the JSON shapes the app's response classes read.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Shop {
    public static final String ANONYMOUS = "anonymous";

    final JsonObject seed;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, Integer> stock = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> byAccess = new LinkedHashMap<>();
    final Map<String, Token> byRefresh = new LinkedHashMap<>();
    final List<Cart> carts = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, List<JsonObject>> reviews = new LinkedHashMap<>();
    final Map<String, String> resetTokens = new LinkedHashMap<>();
    /** Everything sent in that the shop only files: contact and parts forms, gift journeys, stock reminders, events. */
    public final List<JsonObject> received = new ArrayList<>();
    private int sequence = 1000;
    private final String currency, symbol;

    static final class Token {
        String access, refresh, user;
    }

    static final class User {
        String uid, password, firstName, lastName, titleCode, phone, birthDate, customerId, pendingPhone;
        boolean mailOptIn, smsOptIn, contestConsent;
        final List<JsonObject> addresses = new ArrayList<>();
        final Set<String> wishlist = new LinkedHashSet<>();
        final List<int[]> scores = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
    }

    static final class Cart {
        String code, guid, owner, email, session;
        final List<Entry> entries = new ArrayList<>();
        final List<String> vouchers = new ArrayList<>();
        final List<SetLines> sets = new ArrayList<>();
        JsonObject delivery, billing, payment;
    }

    /** A set added whole from the bundle builder: its products, one of each, and the set's percent off them. */
    static final class SetLines {
        List<String> codes;
        double percent;
    }

    static final class Entry {
        int number, qty;
        String product;
    }

    static final class Order {
        String code, owner, email, placed, status = "CREATED";
        final List<OrderEntry> entries = new ArrayList<>();
        JsonObject delivery, payment;
        double subTotal, discount, deliveryCost;
    }

    static final class OrderEntry {
        int number, qty, cancelled, returned;
        String product;
        double price;
    }

    Shop(JsonObject seed) {
        this.seed = seed;
        currency = seed.getAsJsonObject("currency").get("isocode").getAsString();
        symbol = seed.getAsJsonObject("currency").get("symbol").getAsString();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(p.get("code").getAsString(), p);
            stock.put(p.get("code").getAsString(), p.get("stock").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = register(str(u, "uid"), str(u, "password"), str(u, "firstName"), str(u, "lastName"), str(u, "titleCode"));
            user.phone = str(u, "phone");
            if (u.has("addresses")) for (JsonElement a : u.getAsJsonArray("addresses")) addAddress(user, a.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("reviews").entrySet()) {
            for (JsonElement r : e.getValue().getAsJsonArray()) reviews.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(r.getAsJsonObject());
        }
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    synchronized String next(String prefix) {
        return prefix + (++sequence);
    }

    // ---- users and tokens ----

    User register(String uid, String password, String first, String last, String title) {
        User u = new User();
        u.uid = uid.toLowerCase(Locale.ROOT);
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.titleCode = title;
        u.customerId = next("C");
        users.put(u.uid, u);
        return u;
    }

    Token issue(String user) {
        Token t = new Token();
        t.user = user;
        t.access = UUID.randomUUID().toString();
        if (!ANONYMOUS.equals(user)) {
            t.refresh = UUID.randomUUID().toString();
            byRefresh.put(t.refresh, t);
        }
        byAccess.put(t.access, t);
        return t;
    }

    Token login(String username, String password) {
        User u = username == null ? null : users.get(username.toLowerCase(Locale.ROOT));
        return u != null && u.password.equals(password) ? issue(u.uid) : null;
    }

    Token refresh(String refreshToken) {
        Token old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null || !users.containsKey(old.user)) return null;
        byAccess.remove(old.access);
        return issue(old.user);
    }

    /** Switch: the oldest app version still served (version-check answers true for older apps). */
    public synchronized void setMinAppVersion(String version) {
        seed.addProperty("minAppVersion", version);
    }

    /** Switch: one app-config entry, e.g. maintenance.active = "true" (initiallocationdetails then refuses). */
    public synchronized void setAppConfig(String key, String value) {
        seed.getAsJsonObject("appConfig").addProperty(key, value);
    }

    /** Switch: a CMS page (cms/pages/{id}) as the content editors publish it. */
    public synchronized void setPage(String id, JsonObject page) {
        seed.getAsJsonObject("pages").add(id, page);
    }

    /** Test hook: every access token stops working (refresh tokens still do), as when they expire. */
    public synchronized void expireAccessTokens() {
        byAccess.clear();
    }

    /** Switch: one more product in the catalog, shaped as the seed's (code, name, price, stock, categories, manufacturer). */
    public synchronized void addProduct(JsonObject p) {
        products.put(p.get("code").getAsString(), p);
        stock.put(p.get("code").getAsString(), p.get("stock").getAsInt());
    }

    JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("customerId", u.customerId);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("name", u.firstName + " " + u.lastName);
        o.addProperty("titleCode", u.titleCode);
        o.addProperty("email", u.uid);
        o.addProperty("phone", u.phone);
        o.addProperty("birthDate", u.birthDate);
        o.addProperty("emailOptin", u.mailOptIn);
        o.addProperty("smsOptin", u.smsOptIn);
        return o;
    }

    // ---- addresses ----

    JsonObject addAddress(User u, JsonObject request) {
        JsonObject a = address(request, next(""));
        a.addProperty("defaultAddress", u.addresses.isEmpty());
        u.addresses.add(a);
        return a;
    }

    /** An AddressEU from an AddAddressRequest: the request's fields, an id, a formatted line and a full country. */
    JsonObject address(JsonObject request, String id) {
        JsonObject a = request.deepCopy();
        a.addProperty("id", id);
        if (!a.has("shippingAddress")) a.addProperty("shippingAddress", true); // the request's own choice, else both
        if (!a.has("billingAddress")) a.addProperty("billingAddress", true);
        a.addProperty("visibleInAddressBook", true);
        String iso = a.has("country") && a.get("country").isJsonObject() ? str(a.getAsJsonObject("country"), "isocode") : null;
        for (JsonElement c : seed.getAsJsonArray("countries")) {
            if (str(c.getAsJsonObject(), "isocode").equals(iso)) {
                JsonObject country = new JsonObject();
                country.addProperty("isocode", iso);
                country.addProperty("name", str(c.getAsJsonObject(), "name"));
                country.addProperty("countryDialCode", str(c.getAsJsonObject(), "dialCode"));
                a.add("country", country);
                a.addProperty("countryDialCode", str(c.getAsJsonObject(), "dialCode"));
            }
        }
        String street = str(a, "line1") != null ? str(a, "line1") : (nz(str(a, "mainStreet")) + " " + nz(str(a, "houseNumber"))).trim();
        a.addProperty("formattedAddress", street + ", " + nz(str(a, "postalCode")) + " " + nz(str(a, "town")));
        // DeliveryFragment sends the user to the address form while requiredInfo is empty: it is
        // filled only once the fields an order needs are all there.
        String[] required = {"firstName", "lastName", "phone", "postalCode", "town"};
        boolean complete = str(a, "line1") != null || str(a, "mainStreet") != null;
        for (String field : required) complete &= !nz(str(a, field)).isEmpty();
        a.addProperty("requiredInfo", complete ? String.join(",", required) : "");
        return a;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---- catalog ----

    JsonObject price(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("currencyIso", currency);
        o.addProperty("value", Math.round(value * 100) / 100.0);
        o.addProperty("formattedValue", symbol + String.format(Locale.ROOT, "%.2f", value));
        o.addProperty("priceType", "BUY");
        o.addProperty("discount", false);
        return o;
    }

    double priceOf(String code) {
        return products.get(code).get("price").getAsDouble();
    }

    /** A Product as the app reads it; wishlist status for the viewer, stock and rating live. */
    JsonObject product(String code, User viewer) {
        JsonObject p = products.get(code);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("productID", code);
        o.addProperty("codeToDisplay", code);
        o.addProperty("baseProduct", code); // the catalog has no language variants: each product is its own base product
        o.addProperty("name", str(p, "name"));
        o.addProperty("summary", str(p, "description"));
        o.addProperty("description", str(p, "description"));
        o.addProperty("manufacturer", str(p, "manufacturer"));
        o.addProperty("manufacturerAID", str(p, "manufacturer")); // the maker's name as the rows show it
        o.addProperty("url", "/p/" + code);
        o.addProperty("fullUrl", "{base}p/" + code);
        JsonObject price = price(p.get("price").getAsDouble());
        if (p.has("listPrice")) {
            double list = p.get("listPrice").getAsDouble();
            price.addProperty("discount", true);
            price.addProperty("discountPercent", (int) Math.round(100 * (1 - p.get("price").getAsDouble() / list)));
            price.add("listPrice", price(list));
            o.add("listPrice", price(list));
        }
        o.add("price", price);
        int level = stock.get(code);
        JsonObject st = new JsonObject();
        st.addProperty("stockLevel", level);
        st.addProperty("stockLevelStatus", level == 0 ? "outOfStock" : level < 5 ? "lowStock" : "inStock");
        o.add("stock", st);
        o.addProperty("hasStock", level > 0);
        o.addProperty("purchasable", level > 0);
        o.addProperty("minimum", 1);
        o.addProperty("quantity", 1); // the quantity the product page starts from (its picker's lower bound)
        o.addProperty("maximum", level);
        String image = "{base}medias/" + code + ".png";
        o.addProperty("image", image);
        JsonArray images = new JsonArray();
        for (String format : new String[]{"product", "thumbnail", "zoom"}) {
            JsonObject i = new JsonObject();
            i.addProperty("format", format);
            i.addProperty("imageType", "PRIMARY");
            i.addProperty("url", image);
            i.addProperty("thumbUrl", image);
            i.addProperty("galleryIndex", 0);
            images.add(i);
        }
        JsonObject gallery = new JsonObject(); // the product page's photo pager shows the GALLERY images
        gallery.addProperty("format", "product");
        gallery.addProperty("imageType", "GALLERY");
        gallery.addProperty("url", image);
        gallery.addProperty("galleryIndex", 0);
        images.add(gallery);
        o.add("images", images);
        JsonArray categories = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("categories")) {
            JsonObject cat = new JsonObject();
            cat.addProperty("code", c.getAsString());
            cat.addProperty("name", categoryName(c.getAsString()));
            cat.addProperty("url", "/c/" + c.getAsString());
            categories.add(cat);
        }
        o.add("categories", categories);
        List<JsonObject> rs = reviews.getOrDefault(code, List.of());
        o.addProperty("numberOfReviews", rs.size());
        o.addProperty("averageRating", rs.stream().mapToDouble(r -> r.get("rating").getAsDouble()).average().orElse(0));
        o.addProperty("wishlistStatus", viewer != null && viewer.wishlist.contains(code));
        o.addProperty("freeShipping", p.get("price").getAsDouble() >= freeShippingFrom());
        o.add("badges", new JsonArray());
        // Lists the product page reads as always present (Product.getVideoEntries, propertyValues).
        o.add("videoEmbedUrls", new JsonArray());
        o.add("videoThumbnails", new JsonArray());
        o.add("propertyValues", new JsonArray());
        // A product without variants sells as its one variant, which the PDP adds to the cart.
        JsonObject variant = new JsonObject();
        variant.addProperty("code", code);
        variant.add("priceData", price);
        variant.add("stock", st);
        variant.addProperty("url", "/p/" + code);
        // The countries the variant sells in (Product.isPurchasableInRegion): every site's.
        JsonArray qualifiers = new JsonArray();
        for (String country : new String[]{"deu", "fra", "gbr"}) {
            JsonObject q = new JsonObject();
            q.addProperty("qualifier", "country");
            q.addProperty("value", country);
            qualifiers.add(q);
        }
        variant.add("variantOptionQualifiers", qualifiers);
        JsonArray variants = new JsonArray();
        variants.add(variant);
        o.add("variantOptions", variants);
        o.add("reviews", BackendServer.GSON.toJsonTree(rs));
        // The seed's variant groups the product is in: its siblings for the product page's pickers
        // (LinkedProduct: product_id, type, text, hasStock, selected, url, image).
        JsonArray linked = new JsonArray();
        for (JsonElement g : seed.has("variantGroups") ? seed.getAsJsonArray("variantGroups") : new JsonArray()) {
            JsonObject members = g.getAsJsonObject().getAsJsonObject("products");
            if (!members.has(code)) continue;
            for (String other : members.keySet()) {
                JsonObject l = new JsonObject();
                l.addProperty("product_id", other);
                l.addProperty("type", str(g.getAsJsonObject(), "type"));
                l.addProperty("text", members.get(other).getAsString());
                l.addProperty("hasStock", stock.get(other) > 0);
                l.addProperty("selected", other.equals(code));
                l.addProperty("url", "/p/" + other);
                l.addProperty("image", "{base}medias/" + other + ".png");
                linked.add(l);
            }
        }
        o.add("linkedProducts", linked);
        // The seed's campaigns the product is in (ProductCampaign: id, title, enddate, url).
        JsonArray campaigns = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("campaigns")) {
            JsonObject camp = c.getAsJsonObject();
            if (!p.has("campaigns") || !p.getAsJsonArray("campaigns").contains(camp.get("uid"))) continue;
            JsonObject pc = new JsonObject();
            pc.addProperty("id", str(camp, "uid"));
            pc.addProperty("title", str(camp, "title"));
            pc.addProperty("enddate", str(camp, "expirationDate"));
            pc.addProperty("url", "/campaign/" + str(camp, "uid"));
            campaigns.add(pc);
        }
        o.add("campaigns", campaigns);
        // The seed's complements of the product (ComplementaryProduct: product_id, name, price, images).
        JsonArray complements = new JsonArray();
        for (JsonElement c : p.has("complements") ? p.getAsJsonArray("complements") : new JsonArray()) {
            JsonObject cp = new JsonObject();
            cp.addProperty("product_id", c.getAsString());
            cp.addProperty("name", str(products.get(c.getAsString()), "name"));
            cp.add("price", price(priceOf(c.getAsString())));
            JsonObject img = new JsonObject();
            img.addProperty("format", "product");
            img.addProperty("url", "{base}medias/" + c.getAsString() + ".png");
            JsonArray imgs = new JsonArray();
            imgs.add(img);
            cp.add("images", imgs);
            complements.add(cp);
        }
        o.add("complemantaryProducts", complements);
        return o;
    }

    String categoryName(String code) {
        JsonObject c = findCategory(seed.getAsJsonArray("categories"), code);
        return c == null ? code : str(c, "name");
    }

    static JsonObject findCategory(JsonArray list, String code) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (code.equals(str(c, "code"))) return c;
            if (c.has("children")) {
                JsonObject found = findCategory(c.getAsJsonArray("children"), code);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The category and the codes of all categories under it. */
    static void collect(JsonObject category, Set<String> into) {
        into.add(str(category, "code"));
        if (category.has("children")) for (JsonElement c : category.getAsJsonArray("children")) collect(c.getAsJsonObject(), into);
    }

    // ---- carts ----

    Cart newCart(String owner, String session) {
        Cart c = new Cart();
        c.code = next("");
        c.guid = UUID.randomUUID().toString();
        c.owner = owner;
        c.session = session;
        carts.add(c);
        return c;
    }

    /** A cart by code or guid; "current" is the owner's latest cart (for anonymous: the latest one of this token). */
    Cart cart(String owner, String id, String session) {
        for (int i = carts.size() - 1; i >= 0; i--) {
            Cart c = carts.get(i);
            if (!c.owner.equals(owner)) continue;
            boolean hit = "current".equals(id)
                    ? !ANONYMOUS.equals(owner) || c.session != null && c.session.equals(session)
                    : c.code.equals(id) || c.guid.equals(id);
            if (hit) return c;
        }
        return null;
    }

    /** Adds quantity of a product, refusing more than the stock holds. Returns an error message or null. */
    String add(Cart c, String code, int qty) {
        if (!products.containsKey(code)) return "Product not found: " + code;
        if (qty <= 0) return "Quantity must be positive";
        Entry entry = c.entries.stream().filter(e -> e.product.equals(code)).findFirst().orElse(null);
        int total = qty + (entry == null ? 0 : entry.qty);
        if (total > stock.get(code)) return "Insufficient stock for " + code + ": " + stock.get(code) + " left";
        if (entry == null) {
            entry = new Entry();
            entry.product = code;
            entry.number = c.entries.isEmpty() ? 0 : c.entries.get(c.entries.size() - 1).number + 1;
            c.entries.add(entry);
        }
        entry.qty = total;
        return null;
    }

    double freeShippingFrom() {
        return mode().get("freeFrom").getAsDouble();
    }

    JsonObject mode() {
        return seed.getAsJsonArray("deliveryModes").get(0).getAsJsonObject();
    }

    /** The voucher by code: a seed voucher or one of the owner's game coupons; null if unknown. */
    JsonObject voucher(String code, String owner) {
        for (JsonElement v : seed.getAsJsonArray("vouchers")) if (str(v.getAsJsonObject(), "code").equalsIgnoreCase(code)) return v.getAsJsonObject();
        User u = users.get(owner);
        if (u != null) for (JsonObject c : u.coupons) {
            if (str(c, "couponCode").equalsIgnoreCase(code) && !c.get("isUsed").getAsBoolean()) {
                JsonObject v = new JsonObject();
                v.addProperty("code", str(c, "couponCode"));
                v.addProperty("amount", c.get("amount").getAsDouble());
                return v;
            }
        }
        return null;
    }

    double subTotal(Cart c) {
        return c.entries.stream().mapToDouble(e -> e.qty * priceOf(e.product)).sum();
    }

    double discount(Cart c, double sub) {
        double d = 0;
        for (String code : c.vouchers) {
            JsonObject v = voucher(code, c.owner);
            if (v == null) continue;
            if (v.has("percent")) d += sub * v.get("percent").getAsDouble() / 100;
            if (v.has("amount")) d += v.get("amount").getAsDouble();
        }
        // a set takes its percent off its lines; once one of them has left the cart it is a set no more
        c.sets.removeIf(set -> !set.codes.stream().allMatch(code -> c.entries.stream().anyMatch(e -> e.product.equals(code))));
        for (SetLines set : c.sets) d += set.codes.stream().mapToDouble(this::priceOf).sum() * set.percent / 100;
        return Math.min(d, sub);
    }

    /** The seed set whose groups the codes fill, one product from each group; null when they are no set's choice. */
    SetLines set(List<String> codes) {
        for (JsonElement b : seed.getAsJsonArray("bundles")) {
            JsonObject dowry = b.getAsJsonObject().getAsJsonObject("dowry");
            JsonArray groups = dowry.getAsJsonArray("containers");
            long filled = groups.asList().stream().filter(g -> codes.stream()
                    .anyMatch(code -> g.getAsJsonObject().getAsJsonArray("productCodes").contains(new JsonPrimitive(code)))).count();
            if (filled != groups.size() || codes.size() != groups.size()) continue;
            SetLines set = new SetLines();
            set.codes = codes;
            set.percent = dowry.has("percentDiscount") ? dowry.get("percentDiscount").getAsDouble() : 0;
            return set;
        }
        return null;
    }

    double deliveryCost(Cart c, double sub) {
        boolean free = c.entries.isEmpty() || sub >= freeShippingFrom()
                || c.vouchers.stream().map(v -> voucher(v, c.owner)).anyMatch(v -> v != null && v.has("freeShipping"));
        return free ? 0 : mode().get("cost").getAsDouble();
    }

    /** A BasketEU with its totals worked out. */
    JsonObject basket(Cart c, String site) {
        User viewer = users.get(c.owner);
        JsonObject o = new JsonObject();
        o.addProperty("code", c.code);
        o.addProperty("guid", c.guid);
        o.addProperty("store", site);
        JsonArray entries = new JsonArray();
        int units = 0;
        for (Entry e : c.entries) {
            JsonObject j = new JsonObject();
            j.addProperty("entryNumber", e.number);
            j.addProperty("quantity", e.qty);
            j.add("product", product(e.product, viewer));
            j.add("basePrice", price(priceOf(e.product)));
            j.add("totalPrice", price(e.qty * priceOf(e.product)));
            j.addProperty("updateable", true);
            entries.add(j);
            units += e.qty;
        }
        o.add("entries", entries);
        o.addProperty("totalItems", units);
        o.addProperty("totalUnitCount", units);
        double sub = subTotal(c), discount = discount(c, sub), delivery = deliveryCost(c, sub);
        o.add("subTotal", price(sub - discount));
        o.add("subTotalPriceWithoutDiscount", price(sub));
        o.add("totalDiscounts", price(discount));
        o.add("deliveryCost", price(delivery));
        o.add("totalPrice", price(sub - discount + delivery));
        o.add("totalPriceWithTax", price(sub - discount + delivery));
        JsonObject mode = new JsonObject();
        mode.addProperty("code", str(mode(), "code"));
        mode.addProperty("name", str(mode(), "name"));
        mode.add("deliveryCost", price(delivery));
        o.add("deliveryMode", mode);
        o.addProperty("freeShipping", delivery == 0);
        JsonArray vouchers = new JsonArray();
        for (String code : c.vouchers) {
            JsonObject v = new JsonObject();
            v.addProperty("code", code);
            v.addProperty("voucherCode", code);
            JsonObject seedVoucher = voucher(code, c.owner);
            v.addProperty("freeShipping", seedVoucher != null && seedVoucher.has("freeShipping"));
            vouchers.add(v);
        }
        o.add("appliedVouchers", vouchers);
        o.add("appliedOrderPromotions", new JsonArray());
        o.add("deliveryAddress", c.delivery);
        o.add("billingAddress", c.billing);
        // products flagged ageRestricted in the seed (knives) need the buyer's age confirmed on eng-site
        boolean restricted = false;
        for (Entry e : c.entries) restricted |= products.get(e.product).has("ageRestricted");
        o.addProperty("restrictedProductsExist", restricted);
        return o;
    }

    // ---- orders ----

    /** Places the cart as an order: stock goes down, the cart is used up. Returns an error message or the order. */
    Object place(Cart c) {
        if (c.entries.isEmpty()) return "The cart is empty";
        if (c.delivery == null) return "No delivery address";
        for (Entry e : c.entries) if (e.qty > stock.get(e.product)) return "Insufficient stock for " + e.product;
        Order o = new Order();
        o.code = next("O");
        o.owner = c.owner;
        o.email = ANONYMOUS.equals(c.owner) ? c.email : c.owner;
        o.placed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(new Date());
        o.delivery = c.delivery;
        o.payment = c.payment;
        o.subTotal = subTotal(c);
        o.discount = discount(c, o.subTotal);
        o.deliveryCost = deliveryCost(c, o.subTotal);
        for (Entry e : c.entries) {
            OrderEntry oe = new OrderEntry();
            oe.number = e.number;
            oe.product = e.product;
            oe.qty = e.qty;
            oe.price = priceOf(e.product);
            o.entries.add(oe);
            stock.put(e.product, stock.get(e.product) - e.qty);
        }
        User u = users.get(c.owner);
        if (u != null) for (JsonObject coupon : u.coupons) {
            if (c.vouchers.stream().anyMatch(v -> v.equalsIgnoreCase(str(coupon, "couponCode")))) {
                coupon.addProperty("isUsed", true);
                coupon.addProperty("isValid", false);
            }
        }
        orders.add(o);
        carts.remove(c);
        return o;
    }

    /** Test hook, standing in for the warehouse: the order is shipped and delivered (returns open, cancelling closes). */
    public synchronized void deliver(String orderCode) {
        order(orderCode).status = "DELIVERED";
    }

    Order order(String code) {
        return orders.stream().filter(o -> o.code.equals(code)).findFirst().orElse(null);
    }

    double total(Order o) {
        double refunded = o.entries.stream().mapToDouble(e -> (e.cancelled + e.returned) * e.price).sum();
        return Math.max(0, o.subTotal - o.discount + o.deliveryCost - refunded);
    }

    JsonObject orderSummary(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("code", o.code);
        j.addProperty("placed", o.placed);
        j.addProperty("formattedPlacedDate", o.placed.substring(0, 10));
        // the warehouse ships two days after the order is placed
        j.addProperty("plannedShipmentDateText", java.time.LocalDate.parse(o.placed.substring(0, 10)).plusDays(2).toString());
        j.addProperty("status", o.status);
        j.addProperty("statusDisplay", o.status.toLowerCase(Locale.ROOT));
        j.add("total", price(total(o)));
        JsonArray products = new JsonArray();
        for (OrderEntry e : o.entries) products.add(product(e.product, null));
        j.add("products", products);
        return j;
    }

    JsonObject orderDetail(Order o) {
        boolean delivered = "DELIVERED".equals(o.status) || "COMPLETED".equals(o.status);
        boolean open = "CREATED".equals(o.status);
        JsonObject j = orderSummary(o);
        j.addProperty("created", o.placed);
        j.addProperty("formattedCreatedDate", o.placed.substring(0, 10));
        j.addProperty("guestCustomer", ANONYMOUS.equals(o.owner));
        JsonArray entries = new JsonArray();
        for (OrderEntry e : o.entries) {
            int left = e.qty - e.cancelled - e.returned;
            JsonObject oe = new JsonObject();
            oe.addProperty("entryNumber", e.number);
            oe.addProperty("quantity", e.qty);
            oe.add("product", product(e.product, null));
            oe.add("basePrice", price(e.price));
            oe.add("totalPrice", price(e.qty * e.price));
            oe.addProperty("cancellableQty", open ? left : 0);
            oe.addProperty("returnableQty", delivered ? left : 0);
            oe.addProperty("cancelledQuantity", e.cancelled);
            oe.addProperty("returnedQuantity", e.returned);
            oe.addProperty("isCancellable", open && left > 0);
            oe.addProperty("isReturnable", delivered && left > 0);
            entries.add(oe);
        }
        j.add("entries", entries);
        JsonObject consignment = new JsonObject();
        consignment.addProperty("code", o.code + "-1");
        consignment.addProperty("status", o.status);
        consignment.add("shippingAddress", o.delivery);
        JsonArray centries = new JsonArray();
        for (JsonElement e : entries) {
            JsonObject ce = new JsonObject();
            ce.add("orderEntry", e);
            ce.addProperty("quantity", e.getAsJsonObject().get("quantity").getAsInt());
            ce.addProperty("shippedQuantity", delivered ? e.getAsJsonObject().get("quantity").getAsInt() : 0);
            JsonObject invoice = new JsonObject(); // the order's invoice, issued when it is placed
            invoice.addProperty("orderCode", o.code);
            invoice.addProperty("preInvoiceId", "INV" + o.code);
            invoice.addProperty("company", "ALTAREX");
            JsonArray invoices = new JsonArray();
            invoices.add(invoice);
            ce.add("invoiceList", invoices);
            centries.add(ce);
        }
        consignment.add("entries", centries);
        if (delivered) { // the carrier's steps of a shipped consignment (cargo tracking)
            JsonArray steps = new JsonArray(), events = new JsonArray();
            for (String step : new String[] {"Handed to the carrier", "Delivered"}) {
                JsonObject s = new JsonObject();
                s.addProperty("detail", step);
                s.addProperty("eventDate", o.placed.substring(0, 10));
                s.addProperty("location", "Stand-in Parcel");
                steps.add(s);
            }
            JsonObject event = new JsonObject();
            event.addProperty("trackingNumber", "TRK" + o.code);
            event.add("consignmentEventDataList", steps);
            events.add(event);
            consignment.add("trackingEvents", events);
        }
        JsonArray consignments = new JsonArray();
        consignments.add(consignment);
        j.add("consignments", consignments);
        j.add("deliveryAddress", o.delivery);
        j.add("paymentInfo", o.payment);
        j.add("subTotal", price(o.subTotal));
        j.add("totalDiscounts", price(o.discount));
        j.add("deliveryCost", price(o.deliveryCost));
        j.add("totalPrice", price(total(o)));
        j.add("totalPriceWithTax", price(total(o)));
        j.addProperty("totalItems", o.entries.stream().mapToInt(e -> e.qty).sum());
        j.addProperty("cancellable", open);
        j.addProperty("returnable", delivered);
        j.addProperty("isCargoTrackable", delivered);
        JsonObject user = new JsonObject();
        user.addProperty("uid", o.email);
        User u = users.get(o.owner);
        user.addProperty("name", u == null ? o.email : u.firstName + " " + u.lastName);
        j.add("user", user);
        return j;
    }
}
