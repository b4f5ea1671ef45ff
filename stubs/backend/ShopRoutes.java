/*
 * Stand-in for the shop backend's REST endpoints under {base}shopcommercewebservices/v2/<site>/ (the calls of the
 * app's ShopApi), plus the PrimeWidgets / WawLabs search calls and the Seltanor SDK's recommendation requests when
 * the app points them here. Answers are wrapped {"data": ...} except where the app reads the bare object (cms pages,
 * catalog brands, vouchers, contest consent, search widgets, recommendations). A bearer token the shop doesn't know gets 401; users/<uid>/... needs that user's token.
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class ShopRoutes {
    private interface Handler {
        Res handle(Req r);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** Thrown by a handler to answer at once with an error. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Res res;

        Fail(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    private final Shop shop;
    private final List<Route> routes = new ArrayList<>();

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile("^" + path.replaceAll("\\{\\w+}", "([^/]+)") + "$"), h));
    }

    Res route(Req r, String sub) {
        synchronized (shop) {
            if (r.token != null && !shop.byAccess.containsKey(r.token)) {
                return Res.error(401, "InvalidTokenError", "Invalid access token: " + r.token);
            }
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(sub);
                if (!route.method.equals(r.method) || !m.matches()) continue;
                r.groups = new String[m.groupCount() + 1];
                for (int i = 0; i <= m.groupCount(); i++) r.groups[i] = java.net.URLDecoder.decode(m.group(i), StandardCharsets.UTF_8);
                try {
                    return route.handler.handle(r);
                } catch (Fail f) {
                    return f.res;
                }
            }
            return Res.error(404, "UnknownResourceError", "No " + r.method + " " + sub);
        }
    }

    // ---- helpers ----

    private static Res ok() {
        return Res.data(new JsonObject());
    }

    private static Fail fail(int status, String type, String message) {
        return new Fail(Res.error(status, type, message));
    }

    private Shop.Token token(Req r) {
        return r.token == null ? null : shop.byAccess.get(r.token);
    }

    /** The signed-in user of the token, or null for none / an anonymous token. */
    private Shop.User caller(Req r) {
        Shop.Token t = token(r);
        return t == null ? null : shop.users.get(t.user);
    }

    /** The user a users/<uid>/... path names: "anonymous", or the token's own user ("current" or its uid). */
    private String owner(Req r, String uid) {
        if (Shop.ANONYMOUS.equals(uid)) return Shop.ANONYMOUS;
        Shop.User u = caller(r);
        if (u == null) throw fail(401, "UnauthorizedError", "Full authentication is required");
        if (!"current".equals(uid) && !u.uid.equalsIgnoreCase(uid)) throw fail(403, "ForbiddenError", "Access is denied");
        return u.uid;
    }

    private Shop.User user(Req r, String uid) {
        String owner = owner(r, uid);
        if (Shop.ANONYMOUS.equals(owner)) throw fail(401, "UnauthorizedError", "Full authentication is required");
        return shop.users.get(owner);
    }

    private Shop.User signedIn(Req r) {
        Shop.User u = caller(r);
        if (u == null) throw fail(401, "UnauthorizedError", "Full authentication is required");
        return u;
    }

    private Shop.Cart cart(Req r, String uid, String id) {
        Shop.Cart c = shop.cart(owner(r, uid), id, r.token);
        if (c == null) {
            // As the commerce API answers: the error's reason "notFound" is what makes the app make a new cart.
            Res res = Res.error(400, "CartError", "Cart not found.");
            res.json.getAsJsonObject().getAsJsonArray("errors").get(0).getAsJsonObject().addProperty("reason", "notFound");
            throw new Fail(res);
        }
        return c;
    }

    private JsonObject body(Req r) {
        if (r.body == null || !r.body.isJsonObject()) throw fail(400, "ValidationError", "A JSON body is required");
        return r.body.getAsJsonObject();
    }

    private String need(Req r, String name) {
        String v = r.p(name);
        if (v == null || v.isEmpty()) throw fail(400, "MissingParameterError", "Missing parameter " + name);
        return v;
    }

    private int number(Req r, String name) {
        try {
            return Integer.parseInt(need(r, name));
        } catch (NumberFormatException e) {
            throw fail(400, "ValidationError", name + " is not a number");
        }
    }

    /** The category tree's rows show appDisplayName (CategoriesCell): a category's name. */
    private static void displayNames(JsonArray categories) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("appDisplayName", Shop.str(c, "name"));
            if (c.has("children")) displayNames(c.getAsJsonArray("children"));
        }
    }

    /** A page's product rows (productDatas) name their products; name, maker, images and price come from the catalog. */
    private void catalogRows(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::catalogRows);
        if (!e.isJsonObject()) return;
        for (var field : e.getAsJsonObject().entrySet()) {
            if (!field.getKey().equals("productDatas")) {
                catalogRows(field.getValue());
                continue;
            }
            for (JsonElement row : field.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                if (!shop.products.containsKey(Shop.str(o, "code"))) continue;
                JsonObject p = shop.product(Shop.str(o, "code"), null), range = new JsonObject();
                for (String k : new String[]{"name", "manufacturerAID", "images", "url", "purchasable"}) o.add(k, p.get(k));
                range.add("minPrice", p.get("price"));
                range.add("maxPrice", p.has("listPrice") ? p.get("listPrice") : p.get("price"));
                o.add("priceRange", range);
            }
        }
    }

    private JsonElement seed(String key) {
        return shop.seed.get(key);
    }

    private JsonObject address(Shop.User u, String id) {
        return u.addresses.stream().filter(a -> id.equals(Shop.str(a, "id"))).findFirst()
                .orElseThrow(() -> fail(400, "UnknownIdentifierError", "Address not found: " + id));
    }

    /** An address for the cart: one of its signed-in owner's, or for a guest (anonymous) cart one it was given. */
    private JsonObject cartAddress(Shop.Cart c, String id) {
        if (!Shop.ANONYMOUS.equals(c.owner)) return address(shop.users.get(c.owner), id);
        for (JsonObject a : new JsonObject[]{c.delivery, c.billing}) if (a != null && id.equals(Shop.str(a, "id"))) return a;
        throw fail(400, "UnknownIdentifierError", "Address not found: " + id);
    }

    private Shop.Order order(Req r, String uid, String code) {
        String owner = owner(r, uid);
        Shop.Order o = shop.order(code);
        if (o == null || !o.owner.equals(owner)) throw fail(400, "UnknownIdentifierError", "Order not found: " + code);
        return o;
    }

    private Shop.OrderEntry orderEntry(Shop.Order o, String productCode) {
        return o.entries.stream().filter(e -> e.product.equals(productCode)).findFirst()
                .orElseThrow(() -> fail(400, "UnknownIdentifierError", "No entry for " + productCode));
    }

    private static boolean newer(String version, String than) {
        String[] a = version.split("\\D+"), b = than.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private JsonObject record(String type, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("params", BackendServer.GSON.toJsonTree(r.params));
        if (r.body != null) o.add("body", r.body);
        shop.received.add(o);
        return o;
    }

    private boolean matches(JsonObject p, String text) {
        if (text == null || text.isBlank()) return true;
        String t = text.toLowerCase(Locale.ROOT);
        return (Shop.str(p, "name") + " " + Shop.str(p, "code") + " " + Shop.str(p, "manufacturer") + " "
                + Shop.str(p, "description")).toLowerCase(Locale.ROOT).contains(t);
    }

    ShopRoutes(Shop shop) {
        this.shop = shop;

        // ---- start: config, version, locales ----
        on("GET", "app-config", r -> {
            JsonArray entries = new JsonArray();
            for (var e : shop.seed.getAsJsonObject("appConfig").entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", e.getKey());
                entry.addProperty("value", e.getValue().getAsString().replace("{site}", r.site));
                entries.add(entry);
            }
            JsonObject config = new JsonObject();
            config.add("entry", entries);
            JsonObject o = new JsonObject();
            o.add("config", config);
            return Res.data(o);
        });
        // true = this version is older than the oldest supported one (an update is required)
        on("GET", "version-check", r -> Res.data(r.p("version") != null && newer(shop.seed.get("minAppVersion").getAsString(), r.p("version"))));
        on("GET", "initiallocationdetails", r -> {
            // while app-config announces maintenance, the site's locations are not served
            if ("true".equalsIgnoreCase(Shop.str(shop.seed.getAsJsonObject("appConfig"), "maintenance.active"))) {
                throw fail(503, "MaintenanceError", "The site is under maintenance");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : shop.seed.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("site")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("isocode", Shop.str(c, "isocode"));
                o.addProperty("countryName", Shop.str(c, "name"));
                o.addProperty("site", Shop.str(c, "site"));
                JsonArray languages = new JsonArray();
                for (JsonElement l : c.getAsJsonArray("languages")) {
                    JsonObject lang = l.getAsJsonObject().deepCopy();
                    lang.addProperty("active", true);
                    languages.add(lang);
                }
                JsonObject ls = new JsonObject();
                ls.add("languages", languages);
                o.add("languages", ls);
                JsonObject currency = shop.seed.getAsJsonObject("currency").deepCopy();
                currency.addProperty("active", true);
                JsonArray currencies = new JsonArray();
                currencies.add(currency);
                JsonObject cs = new JsonObject();
                cs.add("currencies", currencies);
                o.add("currencies", cs);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("availableCountries", list);
            return Res.data(o);
        });

        // ---- content ----
        on("GET", "cms/category-navigation", r -> {
            JsonObject root = new JsonObject();
            root.addProperty("uid", "root");
            root.addProperty("code", "root");
            root.addProperty("name", "Categories");
            JsonArray tree = seed("categories").getAsJsonArray().deepCopy();
            displayNames(tree);
            root.add("children", tree);
            return Res.data(root);
        });
        on("GET", "cms/pages/{id}", r -> {
            String id = r.g(1).endsWith("AppHomePage") ? "AppHomePage" : r.g(1);
            JsonObject pages = shop.seed.getAsJsonObject("pages");
            if (!pages.has(id)) throw fail(404, "CMSItemNotFoundError", "Page not found: " + r.g(1));
            JsonObject page = pages.getAsJsonObject(id).deepCopy();
            catalogRows(page);
            return Res.bare(page);
        });
        on("GET", "get-component-by-id/contestAgreement", r -> content("contestAgreement"));
        on("GET", "brands", r -> content("brands"));
        on("GET", "urlType/", r -> {
            JsonObject links = shop.seed.getAsJsonObject("urlTypes");
            String id = need(r, "urlId");
            JsonObject o = new JsonObject();
            o.add("urlTypes", links.has(id) ? links.get(id) : new JsonArray());
            return Res.data(o);
        });
        on("GET", "faq", r -> Res.data(seed("faq")));
        on("GET", "support/get-categories", r -> Res.data(seed("supportCategories")));
        on("GET", "campaigns", r -> Res.data(seed("campaigns")));
        on("GET", "bundlepromotions2", r -> Res.data(seed("bundles")));
        on("GET", "bundlepromotions/{id}", r -> {
            for (JsonElement b : shop.seed.getAsJsonArray("bundles")) {
                if (!r.g(1).equalsIgnoreCase(Shop.str(b.getAsJsonObject(), "uid"))) continue; // links carry the id lower-cased
                JsonObject dowry = b.getAsJsonObject().getAsJsonObject("dowry").deepCopy();
                for (JsonElement c : dowry.getAsJsonArray("containers")) {
                    JsonArray products = new JsonArray();
                    for (JsonElement code : c.getAsJsonObject().remove("productCodes").getAsJsonArray()) {
                        JsonObject p = shop.product(product(code.getAsString()), caller(r));
                        p.addProperty("quantity", 1);
                        products.add(p);
                    }
                    c.getAsJsonObject().add("containerProducts", products);
                }
                // the price summary of the whole set: its products' prices, and that sum with the set's percent discount
                double sum = 0;
                for (JsonElement c : dowry.getAsJsonArray("containers"))
                    for (JsonElement p : c.getAsJsonObject().getAsJsonArray("containerProducts"))
                        sum += p.getAsJsonObject().getAsJsonObject("price").get("value").getAsDouble();
                double percent = dowry.has("percentDiscount") ? dowry.get("percentDiscount").getAsDouble() : 0;
                dowry.addProperty("bundleFixedPrice", shop.price(sum).get("formattedValue").getAsString());
                dowry.addProperty("totalPrice", shop.price(sum * (100 - percent) / 100).get("formattedValue").getAsString());
                return Res.data(dowry);
            }
            throw fail(404, "UnknownIdentifierError", "Bundle not found: " + r.g(1));
        });
        on("GET", "store-finder", r -> {
            JsonObject finder = new JsonObject();
            finder.add("stores", seed("stores"));
            JsonObject o = new JsonObject();
            o.add("storeFinderData", finder);
            o.add("inoLocationData", new JsonObject());
            return Res.data(o);
        });
        on("GET", "get-country-list", r -> {
            JsonArray countries = new JsonArray();
            for (JsonElement e : shop.seed.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("isocode", Shop.str(c, "isocode"));
                o.addProperty("name", Shop.str(c, "name"));
                o.addProperty("countryDialCode", Shop.str(c, "dialCode"));
                o.addProperty("flagUrl", "{base}medias/flag-" + Shop.str(c, "isocode") + ".png");
                countries.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("countries", countries);
            return Res.data(o);
        });
        on("GET", "get-city-list", r -> {
            JsonObject cities = shop.seed.getAsJsonObject("cities");
            String country = need(r, "country");
            JsonObject o = new JsonObject();
            o.add("inolocationsDatas", cities.has(country) ? cities.get(country) : new JsonArray());
            return Res.data(o);
        });
        on("GET", "addresses/zones", r -> Res.data(seed("zones")));
        on("GET", "addresses/cities/{zoneId}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : shop.seed.getAsJsonArray("zoneCities")) {
                if (r.g(1).equals(Shop.str(c.getAsJsonObject(), "zone_ref"))) out.add(c);
            }
            return Res.data(out);
        });

        // ---- catalog ----
        on("GET", "manufacturers", r -> Res.data(seed("brands")));
        on("GET", "catalogs/{catalog}ProductCatalog/Staged/subCategories/{site}-brands", r -> {
            JsonArray subs = new JsonArray();
            for (JsonElement b : shop.seed.getAsJsonArray("brands")) {
                String name = Shop.str(b.getAsJsonObject(), "name");
                JsonObject o = new JsonObject(), image = new JsonObject();
                o.addProperty("code", name.toLowerCase(Locale.ROOT));
                o.addProperty("name", name);
                o.addProperty("url", name.toLowerCase(Locale.ROOT)); // the brand's code: BrandsNewFragment lists its products by it
                image.addProperty("format", "thumbnail");
                image.addProperty("url", "{base}medias/brand-" + name.toLowerCase(Locale.ROOT) + ".png");
                o.add("image", image);
                subs.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", r.g(2) + "-brands");
            o.add("firstLevelSubCategories", subs);
            return Res.bare(o);
        });
        on("GET", "products", r -> {
            Shop.User viewer = caller(r);
            JsonArray products = new JsonArray();
            shop.products.values().stream().filter(p -> matches(p, r.p("q")))
                    .forEach(p -> products.add(shop.product(Shop.str(p, "code"), viewer)));
            JsonObject o = new JsonObject();
            o.add("products", products);
            o.add("pagination", pagination(0, products.size(), products.size(), "relevance"));
            o.add("currentQuery", query(r.p("q")));
            o.add("sort", new JsonArray());
            o.add("filters", new JsonArray());
            return Res.data(o);
        });
        on("GET", "products/search", this::search);
        on("GET", "products/{id}/reviews", r -> {
            product(r.g(1));
            JsonObject o = new JsonObject();
            List<JsonObject> list = shop.reviews.getOrDefault(r.g(1), List.of());
            o.add("reviews", BackendServer.GSON.toJsonTree(list));
            o.add("otherCountryReviews", new JsonArray());
            o.add("pagination", pagination(1, list.size(), list.size(), "date")); // pages from 1, as the reviews page reads them (1 of 1: no "load more")
            return Res.data(o);
        });
        on("POST", "products/{id}/reviews", r -> {
            product(r.g(1));
            JsonObject b = body(r);
            int rating = b.has("rating") ? b.get("rating").getAsInt() : 0;
            if (rating < 1 || rating > 5) throw fail(400, "ValidationError", "rating must be 1 to 5");
            Shop.User u = caller(r);
            JsonObject review = new JsonObject(), principal = new JsonObject();
            review.addProperty("id", shop.next("R"));
            review.addProperty("alias", Shop.str(b, "alias"));
            review.addProperty("headline", Shop.str(b, "headline"));
            review.addProperty("comment", Shop.str(b, "comment"));
            review.addProperty("rating", rating);
            review.addProperty("date", java.time.LocalDate.now().toString());
            principal.addProperty("uid", u == null ? Shop.ANONYMOUS : u.uid);
            principal.addProperty("name", u == null ? Shop.str(b, "alias") : u.firstName + " " + u.lastName);
            review.add("principal", principal);
            shop.reviews.computeIfAbsent(r.g(1), k -> new ArrayList<>()).add(review);
            return Res.data(review);
        });
        on("GET", "products/{id}", r -> {
            product(r.g(1));
            return Res.data(shop.product(r.g(1), caller(r)));
        });
        on("POST", "stock-notification/add", r -> {
            String code = product(need(r, "productCode"));
            // Nothing is ever sent when stock returns; the request is only recorded in
            // shop.received, so the reminder exists only as that record.
            record("stockNotification", r);
            JsonObject o = new JsonObject(); // unwrapped: the reminder sheet shows its status as the message
            o.addProperty("status", "We will let you know when " + Shop.str(shop.products.get(code), "name") + " is back in stock.");
            return Res.bare(o);
        });

        // ---- wishlist (the token's user) ----
        on("GET", "wishlist/all", r -> {
            Shop.User u = signedIn(r);
            JsonArray products = new JsonArray();
            for (String code : u.wishlist) products.add(shop.product(code, u));
            JsonObject o = new JsonObject();
            o.add("products", products);
            o.addProperty("currentPage", 0);
            o.addProperty("totalPageCount", 1);
            o.addProperty("totalProductCount", products.size());
            return Res.data(o);
        });
        on("POST", "wishlist/add", r -> {
            Shop.User u = signedIn(r);
            u.wishlist.add(product(need(r, "productCodePost")));
            return ok();
        });
        on("DELETE", "wishlist/remove/{id}", r -> {
            if (!signedIn(r).wishlist.remove(r.g(1))) throw fail(400, "UnknownIdentifierError", "Not in the wishlist: " + r.g(1));
            return ok();
        });

        // ---- users and accounts ----
        on("POST", "users", r -> {
            JsonObject b = body(r);
            String uid = Shop.str(b, "uid"), password = Shop.str(b, "password");
            if (uid == null || !uid.contains("@")) throw fail(400, "ValidationError", "uid must be an email address");
            if (password == null || password.length() < 6) throw fail(400, "ValidationError", "The password is too short");
            if (shop.users.containsKey(uid.toLowerCase(Locale.ROOT))) throw fail(400, "DuplicateUidError", "User already exists");
            Shop.User u = shop.register(uid, password, Shop.str(b, "firstName"), Shop.str(b, "lastName"), Shop.str(b, "titleCode"));
            u.mailOptIn = b.has("mailOptIn") && b.get("mailOptIn").getAsBoolean();
            return Res.data(shop.profile(u));
        });
        on("GET", "users/{uid}", r -> Res.data(shop.profile(user(r, r.g(1)))));
        on("DELETE", "users/{uid}", r -> {
            Shop.User u = user(r, r.g(1));
            shop.users.remove(u.uid);
            shop.byAccess.values().removeIf(t -> t.user.equals(u.uid));
            shop.byRefresh.values().removeIf(t -> t.user.equals(u.uid));
            return ok();
        });
        on("PUT", "users/{uid}/my-account/update-profile", r -> {
            Shop.User u = user(r, r.g(1));
            JsonObject b = body(r);
            if (b.has("firstName")) u.firstName = Shop.str(b, "firstName");
            if (b.has("lastName")) u.lastName = Shop.str(b, "lastName");
            if (b.has("phoneNumber")) u.phone = Shop.str(b, "phoneNumber");
            if (b.has("birthDate")) u.birthDate = Shop.str(b, "birthDate");
            if (b.has("mailOptIn") && !b.get("mailOptIn").isJsonNull()) u.mailOptIn = b.get("mailOptIn").getAsBoolean();
            if (b.has("smsOptIn") && !b.get("smsOptIn").isJsonNull()) u.smsOptIn = b.get("smsOptIn").getAsBoolean();
            return Res.data(shop.profile(u));
        });
        on("PUT", "users/{uid}/changePassword", r -> {
            Shop.User u = user(r, r.g(1));
            JsonObject b = body(r);
            if (!u.password.equals(Shop.str(b, "oldPassword"))) throw fail(400, "PasswordMismatchError", "The old password is wrong");
            String next = Shop.str(b, "newPassword");
            if (next == null || next.length() < 6) throw fail(400, "ValidationError", "The password is too short");
            if (b.has("confirmPassword") && !next.equals(Shop.str(b, "confirmPassword"))) throw fail(400, "ValidationError", "The passwords differ");
            u.password = next;
            return ok();
        });
        on("POST", "forgottenPassword", r -> {
            Shop.User u = shop.users.get(need(r, "userId").toLowerCase(Locale.ROOT));
            if (u != null) {
                // No mail is sent here: the reset token is only kept in resetTokens and recorded
                // in shop.received, where the real backend mails the user the link that
                // user/recovery later redeems.
                String token = UUID.randomUUID().toString();
                shop.resetTokens.put(token, u.uid);
                record("passwordReset", r).addProperty("token", token);
            }
            return ok();
        });
        on("POST", "user/recovery", r -> {
            String uid = shop.resetTokens.get(need(r, "token"));
            if (uid == null || !shop.users.containsKey(uid)) throw fail(400, "InvalidTokenError", "The link has expired");
            String password = need(r, "password");
            if (!password.equals(r.p("confirm"))) throw fail(400, "ValidationError", "The passwords differ");
            shop.users.get(uid).password = password;
            shop.resetTokens.remove(r.p("token"));
            Res res = Res.data("success");
            res.json.getAsJsonObject().addProperty("message", "Your password has been changed."); // shown by DefineNewPasswordFragment
            return res;
        });
        on("POST", "user/loginWithGoogle", r -> {
            String email = need(r, "email").toLowerCase(Locale.ROOT);
            // Here access_token only has to be present and is never checked with Google, so the
            // email alone picks the account; a real Google sign-in validates that token before
            // trusting the email.
            need(r, "access_token");
            Shop.User u = shop.users.get(email);
            JsonObject o = new JsonObject();
            o.addProperty("loggedIn", u != null); // no account with this email: rejected, the app offers registration
            if (u != null) o.addProperty("token", shop.issue(u.uid).access);
            return Res.data(o);
        });
        on("POST", "user/updateLocation", r -> {
            record("location", r);
            return ok();
        });
        on("POST", "verification/phone/send", r -> {
            Shop.User u = signedIn(r);
            // No SMS goes out here and remainingTime is always 120; verify accepts only the fixed
            // seed value phoneVerificationCode, unlike a real phone check, which sends a fresh
            // code to the number.
            u.pendingPhone = need(r, "telephone");
            JsonObject o = new JsonObject();
            o.addProperty("remainingTime", 120);
            return Res.data(o);
        });
        on("POST", "verification/phone/verify", r -> {
            Shop.User u = signedIn(r);
            if (u.pendingPhone == null || !shop.seed.get("phoneVerificationCode").getAsString().equals(r.p("code"))) {
                throw fail(400, "VerificationError", "The code is wrong");
            }
            u.phone = u.pendingPhone;
            u.pendingPhone = null;
            return ok();
        });

        // ---- addresses ----
        on("GET", "users/{uid}/addresses", r -> {
            JsonObject o = new JsonObject();
            o.add("addresses", BackendServer.GSON.toJsonTree(user(r, r.g(1)).addresses));
            return Res.data(o);
        });
        on("POST", "users/{uid}/addresses", r -> Res.data(shop.addAddress(user(r, r.g(1)), body(r))));
        on("PUT", "users/{uid}/addresses/edit", r -> {
            Shop.User u = user(r, r.g(1));
            JsonObject old = address(u, need(r, "addressId"));
            JsonObject updated = shop.address(body(r), r.p("addressId"));
            updated.add("defaultAddress", old.get("defaultAddress"));
            u.addresses.set(u.addresses.indexOf(old), updated);
            return Res.data(updated);
        });
        on("DELETE", "users/{uid}/addresses/{addressId}", r -> {
            Shop.User u = user(r, r.g(1));
            u.addresses.remove(address(u, r.g(2)));
            return ok();
        });

        // ---- carts ----
        on("POST", "users/{uid}/carts", r -> {
            String owner = owner(r, r.g(1));
            String old = r.p("oldCartId"), merge = r.p("toMergeCartGuid");
            Shop.Cart target = Shop.ANONYMOUS.equals(owner) ? null : shop.cart(owner, "current", r.token);
            if (old != null || merge != null) {
                Shop.Cart from = shop.cart(Shop.ANONYMOUS, old != null ? old : merge, r.token);
                if (from == null) throw fail(400, "CartError", "Cart not found.");
                if (target == null) target = shop.newCart(owner, r.token);
                for (Shop.Entry e : from.entries) shop.add(target, e.product, e.qty);
                for (String v : from.vouchers) if (!target.vouchers.contains(v)) target.vouchers.add(v);
                target.sets.addAll(from.sets);
                shop.carts.remove(from);
            } else if (target == null) {
                target = shop.newCart(owner, r.token);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", target.code);
            o.addProperty("guid", target.guid);
            return Res.data(o);
        });
        on("GET", "users/{uid}/carts/{cartId}", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(shop.basket(cart(r, r.g(1), r.g(2)), r.site));
            o.add("carts", list);
            return Res.data(o);
        });
        on("POST", "users/{uid}/carts/{cartId}/addToCart", r -> {
            Shop.Cart c = cart(r, r.g(1), r.g(2));
            String error = shop.add(c, need(r, "productCode"), number(r, "quantity"));
            if (error != null) throw fail(400, "InsufficientStockError", error);
            return Res.data(shop.basket(c, r.site));
        });
        on("POST", "users/{uid}/carts/{cartId}/addSelectedProductsToCart", r -> {
            Shop.Cart c = cart(r, r.g(1), r.g(2));
            List<String> codes = List.of(need(r, "productCodeArray").split("[,;\\s]+"));
            for (String code : codes) {
                String error = shop.add(c, code, 1);
                if (error != null) throw fail(400, "InsufficientStockError", error);
            }
            Shop.SetLines set = shop.set(codes); // the bundle builder's choice of a set: the set's discount goes with it
            if (set != null) c.sets.add(set);
            return Res.data(shop.basket(c, r.site));
        });
        on("PUT", "users/{uid}/carts/{cartId}/entries/{entry}", r -> {
            Shop.Cart c = cart(r, r.g(1), r.g(2));
            Shop.Entry e = entry(c, r.g(3));
            int qty = number(r, "qty");
            if (qty > shop.stock.get(e.product)) throw fail(400, "InsufficientStockError", "Insufficient stock for " + e.product);
            if (qty <= 0) c.entries.remove(e);
            else e.qty = qty;
            return Res.data(shop.basket(c, r.site));
        });
        on("DELETE", "users/{uid}/carts/{cartId}/entries/{entry}", r -> {
            Shop.Cart c = cart(r, r.g(1), r.g(2));
            c.entries.remove(entry(c, r.g(3)));
            return ok();
        });
        on("DELETE", "users/{uid}/carts/{cartId}/remove/entries", r -> {
            cart(r, r.g(1), r.g(2)).entries.clear();
            return ok();
        });
        on("PUT", "users/anonymous/carts/{guid}", r -> {
            Shop.Cart c = cart(r, Shop.ANONYMOUS, r.g(1));
            String email = need(r, "email");
            if (!email.contains("@")) throw fail(400, "ValidationError", "Not an email address");
            c.email = email;
            JsonObject o = new JsonObject();
            o.addProperty("guestUserId", c.guid + "|" + email);
            o.addProperty("manipulatedGuestUserId", email);
            o.addProperty("infoMessage", "Continuing as a guest");
            return Res.data(o);
        });
        on("POST", "users/anonymous/carts/{guid}/addresses/delivery", r -> {
            Shop.Cart c = cart(r, Shop.ANONYMOUS, r.g(1));
            c.delivery = shop.address(body(r), shop.next(""));
            // a guest cart's one address serves delivery and billing
            c.delivery.addProperty("shippingAddress", true);
            c.delivery.addProperty("billingAddress", true);
            return Res.data(c.delivery);
        });
        on("PUT", "users/{uid}/carts/{cartId}/addresses/delivery", r -> {
            Shop.Cart c = cart(r, r.g(1), r.g(2));
            c.delivery = cartAddress(c, need(r, "addressId"));
            return ok();
        });
        on("DELETE", "users/{uid}/carts/{cartId}/addresses/delivery", r -> {
            cart(r, r.g(1), r.g(2)).delivery = null;
            return ok();
        });
        on("PUT", "users/{uid}/carts/{cartId}/addresses/billing", r -> {
            Shop.Cart c = cart(r, r.g(1), r.g(2));
            c.billing = cartAddress(c, need(r, "addressId"));
            return ok();
        });
        on("DELETE", "users/{uid}/carts/{cartId}/addresses/billing", r -> {
            cart(r, r.g(1), r.g(2)).billing = null;
            return ok();
        });
        on("POST", "users/{uid}/carts/current/vouchers", r -> {
            Shop.Cart c = cart(r, r.g(1), "current");
            String code = need(r, "couponCode");
            JsonObject o = new JsonObject();
            if (shop.voucher(code, c.owner) == null) {
                o.addProperty("error", true);
                o.addProperty("message", "The coupon code " + code + " is not valid");
                o.addProperty("statusCode", 400);
                return Res.bare(400, o);
            }
            if (!c.vouchers.contains(code)) c.vouchers.add(code);
            o.addProperty("error", false);
            o.addProperty("message", "The coupon code " + code + " was applied");
            o.addProperty("statusCode", 200);
            return Res.bare(o);
        });
        on("DELETE", "users/{uid}/carts/current/vouchers/{code}", r -> {
            if (!cart(r, r.g(1), "current").vouchers.remove(r.g(2))) throw fail(400, "VoucherOperationError", "Not applied: " + r.g(2));
            return ok();
        });
        on("POST", "users/{uid}/carts/{cartId}/paymentdetails", r -> {
            Shop.Cart c = cart(r, r.g(1), r.g(2));
            JsonObject b = body(r);
            String number = Shop.str(b, "cardNumber");
            JsonObject details = new JsonObject();
            details.addProperty("id", shop.next("PAY"));
            details.addProperty("accountHolderName", Shop.str(b, "accountHolderName"));
            details.addProperty("cardNumber", number == null || number.length() < 4 ? null : "************" + number.substring(number.length() - 4));
            details.add("cardType", b.get("cardType"));
            details.addProperty("expiryMonth", Shop.str(b, "expiryMonth"));
            details.addProperty("expiryYear", Shop.str(b, "expiryYear"));
            details.add("billingAddress", b.has("billingAddress") ? b.get("billingAddress") : c.billing);
            details.addProperty("saved", false);
            c.payment = details;
            if (c.billing == null && b.has("billingAddress") && b.get("billingAddress").isJsonObject()) c.billing = b.getAsJsonObject("billingAddress");
            JsonObject o = new JsonObject();
            o.add("paymentDetails", details);
            o.addProperty("paymentMethod", number == null ? "transfer" : "creditCard");
            o.addProperty("isCreditCard", number != null);
            o.addProperty("hasNoPaymentInfo", false);
            return Res.data(o);
        });
        // the quick basket calls: DEVICE_TOKEN names the anonymous shopper; the cart is the caller's latest
        on("POST", "checkout/basket", r -> {
            Shop.Cart c = quickCart(r);
            JsonObject b = body(r);
            if (b.has("products")) for (JsonElement p : b.getAsJsonArray("products")) {
                String error = shop.add(c, Shop.str(p.getAsJsonObject(), "product_id"), p.getAsJsonObject().get("quantity").getAsInt());
                if (error != null) throw fail(400, "InsufficientStockError", error);
            }
            return ok();
        });
        on("POST", "checkout/basket/{productId}", r -> {
            String error = shop.add(quickCart(r), r.g(1), number(r, "quantity"));
            if (error != null) throw fail(400, "InsufficientStockError", error);
            return ok();
        });
        on("POST", "checkout/gift/journey", r -> {
            record("giftJourney", r);
            return ok();
        });

        // ---- orders ----
        on("POST", "users/{uid}/orders", r -> {
            Shop.Cart c = cart(r, r.g(1), need(r, "cartId"));
            Object placed = shop.place(c);
            if (placed instanceof String error) throw fail(400, "CartError", error);
            Shop.Order o = (Shop.Order) placed;
            JsonObject res = new JsonObject();
            // No payment provider is contacted here; the redirect points back at this server's
            // payment/3ds/<order code> path, and the order is already placed by shop.place before
            // any payment step.
            res.addProperty("paymentRedirectURL", "{base}payment/3ds/" + o.code);
            res.addProperty("paymentRequestID", o.code);
            return Res.data(res);
        });
        on("GET", "users/{uid}/orders", r -> {
            Shop.User u = user(r, r.g(1));
            JsonArray list = new JsonArray();
            for (int i = shop.orders.size() - 1; i >= 0; i--) {
                if (shop.orders.get(i).owner.equals(u.uid)) list.add(shop.orderSummary(shop.orders.get(i)));
            }
            JsonObject data = new JsonObject(), user = new JsonObject(), o = new JsonObject();
            data.add("orders", list);
            data.add("pagination", pagination(0, list.size(), list.size(), "byDate"));
            data.add("sorts", new JsonArray());
            user.addProperty("uid", u.uid);
            user.addProperty("name", u.firstName + " " + u.lastName);
            o.add("orderData", data);
            o.add("user", user);
            return Res.data(o);
        });
        on("GET", "users/{uid}/orders/{code}", r -> Res.data(shop.orderDetail(order(r, r.g(1), r.g(2)))));
        on("GET", "order-tracking", r -> {
            Shop.Order o = shop.order(need(r, "orderCode"));
            if (o == null || !need(r, "email").equalsIgnoreCase(o.email)) throw fail(400, "UnknownIdentifierError", "No order with this code and email");
            return Res.data(shop.orderDetail(o));
        });
        on("GET", "invoice", r -> {
            Shop.Order o = shop.order(need(r, "orderCode"));
            if (o == null) throw fail(400, "UnknownIdentifierError", "Order not found");
            return Res.data(Base64.getEncoder().encodeToString(invoicePdf(o)));
        });
        on("POST", "orders/users/{uid}/cancel", r -> {
            Shop.Order o = order(r, r.g(1), need(r, "orderCode"));
            if (!"CREATED".equals(o.status)) throw fail(400, "CancelError", "The order can no longer be cancelled");
            Shop.OrderEntry e = orderEntry(o, need(r, "productCode"));
            int qty = number(r, "quantity");
            if (qty < 1 || qty > e.qty - e.cancelled) throw fail(400, "CancelError", "Cannot cancel " + qty);
            e.cancelled += qty;
            shop.stock.merge(e.product, qty, Integer::sum);
            if (o.entries.stream().allMatch(x -> x.cancelled == x.qty)) o.status = "CANCELLED";
            JsonObject res = new JsonObject();
            res.addProperty("orderCode", o.code);
            res.addProperty("productCode", e.product);
            res.addProperty("consignmentCode", r.p("consignmentCode"));
            res.addProperty("cancelMessage", qty + " x " + e.product + " cancelled");
            res.add("product", shop.product(e.product, null));
            return Res.data(res);
        });
        on("GET", "orders/users/{uid}/returns/getCountAndReasons", r -> {
            Shop.Order o = order(r, r.g(1), need(r, "orderCode"));
            int entryNumber = number(r, "entryNumber");
            JsonObject detail = shop.orderDetail(o);
            JsonObject consignment = detail.getAsJsonArray("consignments").get(0).getAsJsonObject();
            JsonArray only = new JsonArray();
            for (JsonElement ce : consignment.getAsJsonArray("entries")) {
                if (ce.getAsJsonObject().getAsJsonObject("orderEntry").get("entryNumber").getAsInt() == entryNumber) only.add(ce);
            }
            consignment.add("entries", only);
            JsonObject reasons = new JsonObject(), res = new JsonObject();
            reasons.add("entry", seed("returnReasons"));
            res.add("consignmentInfo", consignment);
            res.add("returnReasons", reasons);
            return Res.data(res);
        });
        on("POST", "orders/users/{uid}/returns/show", r -> {
            Shop.Order o = order(r, r.g(1), need(r, "orderCode"));
            if (!"DELIVERED".equals(o.status) && !"COMPLETED".equals(o.status)) throw fail(400, "ReturnError", "The order is not delivered yet");
            Shop.OrderEntry e = orderEntry(o, need(r, "productCode"));
            int qty = number(r, "quantity");
            if (qty < 1 || qty > e.qty - e.cancelled - e.returned) throw fail(400, "ReturnError", "Cannot return " + qty);
            need(r, "returnReasonCode");
            e.returned += qty;
            String code = shop.next("RET");
            JsonObject info = new JsonObject(), res = new JsonObject();
            info.addProperty("code", code);
            info.addProperty("carrierName", "Stand-in Parcel");
            info.addProperty("returnLabelDownloadUrl", "{base}medias/return-" + code + ".png");
            info.add("deliveryCost", shop.price(0));
            res.add("returnRequestInfo", info);
            res.addProperty("imageUrl", "{base}medias/return-" + code + ".png");
            return Res.data(res);
        });

        // ---- support ----
        on("POST", "support/{uid}/contact-form", r -> {
            body(r);
            // The form is only recorded in shop.received; nothing is forwarded to a support desk.
            record("contactForm", r);
            Res res = ok();
            res.json.getAsJsonObject().addProperty("message", "Thank you, your message has been received."); // shown by TouchFormFragment
            return res;
        });
        on("POST", "support/broken-parts-form", r -> {
            body(r);
            record("brokenPartsForm", r);
            return ok();
        });

        // ---- game ----
        on("POST", "users/{uid}/game/save-game", r -> {
            Shop.User u = user(r, r.g(1));
            int points = body(r).get("points").getAsInt();
            u.scores.add(new int[]{points});
            JsonObject game = shop.seed.getAsJsonObject("game"), res = new JsonObject();
            res.addProperty("points", points);
            res.addProperty("customerName", u.firstName + " " + u.lastName);
            res.addProperty("customerUid", u.uid);
            if (points >= game.get("couponFromPoints").getAsInt()) {
                JsonObject coupon = new JsonObject();
                coupon.addProperty("couponCode", shop.next("GAME"));
                coupon.addProperty("couponName", Shop.str(game, "couponName"));
                coupon.addProperty("amount", game.get("couponAmount").getAsDouble());
                coupon.addProperty("couponAmount", game.get("couponAmount").getAsString()); // a plain amount: the game screen parses it and adds the currency
                coupon.addProperty("points", points);
                coupon.addProperty("customerName", u.firstName + " " + u.lastName);
                coupon.addProperty("customerUid", u.uid);
                coupon.addProperty("startDate", java.time.LocalDate.now().toString());
                coupon.addProperty("expireDate", java.time.LocalDate.now().plusDays(30).toString());
                coupon.addProperty("isValid", true);
                coupon.addProperty("isUsed", false);
                u.coupons.add(coupon);
                for (String k : new String[]{"couponCode", "couponName", "couponAmount", "startDate", "expireDate"}) res.add(k, coupon.get(k));
                res.addProperty("message", "You won a coupon");
            } else {
                res.addProperty("message", "Score saved");
            }
            return Res.data(res);
        });
        on("GET", "users/{uid}/game/all-records", r -> {
            user(r, r.g(1));
            JsonArray ranks = new JsonArray();
            List<Shop.User> players = shop.users.values().stream().filter(u -> !u.scores.isEmpty())
                    .sorted(Comparator.comparingInt((Shop.User u) -> best(u)).reversed()).collect(Collectors.toList());
            for (int i = 0; i < players.size(); i++) {
                JsonObject rank = new JsonObject();
                rank.addProperty("customerId", players.get(i).customerId);
                rank.addProperty("customerName", players.get(i).firstName);
                rank.addProperty("points", best(players.get(i)));
                rank.addProperty("rank", i + 1);
                ranks.add(rank);
            }
            JsonObject o = new JsonObject();
            // The same all-time best-score ranking fills all four lists here, so day, week, month
            // and contest records never differ, unlike periods that would each rank their own
            // scores.
            for (String k : new String[]{"dayRecords", "weekRecords", "monthRecords", "contestRecords"}) o.add(k, ranks);
            return Res.data(o);
        });
        on("GET", "users/{uid}/game/all-coupons", r -> {
            JsonObject o = new JsonObject();
            o.add("gameCoupons", BackendServer.GSON.toJsonTree(user(r, r.g(1)).coupons));
            return Res.data(o);
        });
        on("POST", "users/{uid}/game/save-contest-consent", r -> {
            user(r, r.g(1)).contestConsent = body(r).get("contestConsent").getAsBoolean();
            return ok();
        });
        on("GET", "users/{uid}/game/get-contest-consent", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("type", "success");
            o.addProperty("statusCode", 200);
            o.addProperty("contestConsent", user(r, r.g(1)).contestConsent);
            return Res.bare(o);
        });

        // ---- conditions and other one-segment content keys ----
        on("GET", "{key}", r -> content(r.g(1)));
    }

    private static int best(Shop.User u) {
        return u.scores.stream().mapToInt(s -> s[0]).max().orElse(0);
    }

    private Res content(String key) {
        JsonObject contents = shop.seed.getAsJsonObject("contents");
        if (!contents.has(key)) throw fail(404, "CMSItemNotFoundError", "No content " + key);
        JsonObject o = new JsonObject();
        o.add("mobileContent", contents.get(key));
        return Res.data(o);
    }

    private String product(String code) {
        if (code == null || !shop.products.containsKey(code)) throw fail(400, "UnknownIdentifierError", "Product not found: " + code);
        return code;
    }

    private Shop.Entry entry(Shop.Cart c, String number) {
        return c.entries.stream().filter(e -> String.valueOf(e.number).equals(number)).findFirst()
                .orElseThrow(() -> fail(400, "CartEntryError", "No entry " + number));
    }

    private Shop.Cart quickCart(Req r) {
        Shop.User u = caller(r);
        String owner = u != null ? u.uid : Shop.ANONYMOUS;
        Shop.Cart c = shop.cart(owner, "current", r.token);
        return c != null ? c : shop.newCart(owner, r.token);
    }

    private static JsonObject pagination(int page, int pageSize, int total, String sort) {
        JsonObject p = new JsonObject();
        p.addProperty("currentPage", page);
        p.addProperty("pageSize", pageSize);
        p.addProperty("totalResults", total);
        p.addProperty("totalPages", pageSize == 0 ? 0 : (total + pageSize - 1) / pageSize);
        p.addProperty("sort", sort);
        return p;
    }

    private static JsonObject query(String value) {
        JsonObject q = new JsonObject(), v = new JsonObject();
        v.addProperty("value", value == null ? "" : value);
        q.add("query", v);
        return q;
    }

    // products/search?query=<text>:<sort>:<facet>:<value>...&categoryCode=&currentPage=
    private static final String[][] SORTS = {{"altarexScore", "Relevance"}, {"price-asc", "Price ascending"},
            {"price-desc", "Price descending"}, {"name-asc", "Name"}};
    private static final int PAGE_SIZE = 20;

    private Res search(Req r) {
        String state = r.p("query") == null ? ":altarexScore" : r.p("query");
        String[] parts = state.split(":", -1);
        String text = parts[0], sort = parts.length > 1 && !parts[1].isEmpty() ? parts[1] : "altarexScore";
        Set<String> categories = new LinkedHashSet<>(), brands = new LinkedHashSet<>();
        String categoryCode = r.p("categoryCode"), maker = null;
        if (categoryCode != null && !categoryCode.isEmpty()) {
            JsonObject c = Shop.findCategory(shop.seed.getAsJsonArray("categories"), categoryCode);
            // The product list sends the words of a search or a brand's code as its category too
            // (ProductListViewModel.restoreState): a code that is no category is the listing's words.
            // A manufacturer's id (BrandsFragment hands it on) lists that manufacturer's products.
            if (c != null) Shop.collect(c, categories);
            else if ((maker = brandName(categoryCode)) == null && text.isEmpty()) text = categoryCode;
        }
        Set<String> selectedCategories = new LinkedHashSet<>();
        for (int i = 2; i + 1 < parts.length; i += 2) {
            if (parts[i].equals("category")) selectedCategories.add(parts[i + 1]);
            if (parts[i].equals("brand")) brands.add(parts[i + 1]);
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : shop.products.values()) {
            List<String> cats = new ArrayList<>();
            p.getAsJsonArray("categories").forEach(c -> cats.add(c.getAsString()));
            if (!matches(p, text)) continue;
            if (!categories.isEmpty() && cats.stream().noneMatch(categories::contains)) continue;
            if (!selectedCategories.isEmpty() && cats.stream().noneMatch(selectedCategories::contains)) continue;
            if (!brands.isEmpty() && !brands.contains(Shop.str(p, "manufacturer"))) continue;
            if (maker != null && !maker.equals(Shop.str(p, "manufacturer"))) continue;
            hits.add(p);
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
        // The default relevance sort (altarexScore) does no ranking here: hits stay in the
        // catalog's iteration order, and only the price and name sorts reorder them.
        if (sort.equals("price-asc")) hits.sort(byPrice);
        if (sort.equals("price-desc")) hits.sort(byPrice.reversed());
        if (sort.equals("name-asc")) hits.sort(Comparator.comparing(p -> Shop.str(p, "name")));
        int page = r.p("currentPage") == null ? 0 : Integer.parseInt(r.p("currentPage"));
        Shop.User viewer = caller(r);
        JsonArray products = new JsonArray();
        hits.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE).forEach(p -> products.add(shop.product(Shop.str(p, "code"), viewer)));
        JsonObject o = new JsonObject();
        o.add("products", products);
        o.add("pagination", pagination(page, PAGE_SIZE, hits.size(), sort));
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) {
            JsonObject so = new JsonObject();
            so.addProperty("code", s[0]);
            so.addProperty("name", s[1]);
            so.addProperty("selected", s[0].equals(sort));
            sorts.add(so);
        }
        o.add("sorts", sorts);
        JsonArray facets = new JsonArray();
        facets.add(facet("category", true, text, sort, hits, p -> {
            List<String> l = new ArrayList<>();
            p.getAsJsonArray("categories").forEach(c -> l.add(c.getAsString()));
            return l;
        }, selectedCategories));
        facets.add(facet("brand", false, text, sort, hits, p -> List.of(Shop.str(p, "manufacturer")), brands));
        o.add("facets", facets);
        o.add("currentQuery", query(state));
        o.addProperty("freeTextSearch", text);
        o.addProperty("categoryCode", categoryCode);
        o.add("breadcrumbs", new JsonArray());
        return Res.data(o);
    }

    /** The name of the manufacturer (GET manufacturers) with this id, or null. */
    private String brandName(String id) {
        for (JsonElement b : shop.seed.getAsJsonArray("brands")) {
            if (id.equals(Shop.str(b.getAsJsonObject(), "id"))) return Shop.str(b.getAsJsonObject(), "name");
        }
        return null;
    }

    private JsonObject facet(String name, boolean category, String text, String sort, List<JsonObject> hits,
                             java.util.function.Function<JsonObject, List<String>> values, Set<String> selected) {
        java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject p : hits) for (String v : values.apply(p)) counts.merge(v, 1, Integer::sum);
        JsonArray list = new JsonArray();
        counts.forEach((v, n) -> {
            JsonObject fv = new JsonObject();
            fv.addProperty("code", v);
            fv.addProperty("name", category ? shop.categoryName(v) : v);
            fv.addProperty("count", n);
            fv.addProperty("selected", selected.contains(v));
            fv.add("query", query(text + ":" + sort + ":" + name + ":" + v));
            list.add(fv);
        });
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("category", category);
        f.addProperty("multiSelect", true);
        f.addProperty("visible", true);
        f.addProperty("priority", category ? 1 : 2);
        f.add("values", list);
        return f;
    }

    /**
     * The invoice here is a minimal one-page PDF whose only text is "Invoice <order code>", with
     * no lines, totals or addresses as a real shop invoice carries.
     */
    private static byte[] invoicePdf(Shop.Order o) {
        String text = "Invoice " + o.code;
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- PrimeWidgets / WawLabs search, when the app sends those hosts here ----

    Res search(Req r, String path) {
        synchronized (shop) {
            JsonObject results = new JsonObject();
            if (path.startsWith("/widgets/")) {
                results.add("trendProducts", page(searchProducts(null)));
                JsonArray terms = new JsonArray();
                for (JsonElement t : shop.seed.getAsJsonArray("searchTerms")) {
                    JsonObject term = new JsonObject();
                    term.addProperty("name", t.getAsString());
                    term.addProperty("displayName", t.getAsString());
                    term.addProperty("url", "/search?text=" + t.getAsString());
                    terms.add(term);
                }
                results.add("searchTerms", page(terms));
            } else if (path.startsWith("/schemas/") && !"GET".equals(r.method)) {
                // PrimeWidgets autocomplete: the app POSTs its schemas. A GET with q at this URL is
                // the WawLabs search (app-config's search.AutoUrl, when it names this address): below.
                String text = r.p("q");
                if (r.body != null && r.body.isJsonArray() && r.body.getAsJsonArray().size() > 0) {
                    text = Shop.str(r.body.getAsJsonArray().get(0).getAsJsonObject(), "search");
                }
                results.add("products", page(searchProducts(text)));
                JsonArray brands = new JsonArray(), categories = new JsonArray();
                for (JsonElement b : shop.seed.getAsJsonArray("brands")) {
                    String name = Shop.str(b.getAsJsonObject(), "name");
                    if (text == null || name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) brands.add(named(name, "/brands/" + name));
                }
                for (JsonElement c : shop.seed.getAsJsonArray("categories")) {
                    String name = Shop.str(c.getAsJsonObject(), "name");
                    if (text == null || name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                        categories.add(named(name, "/c/" + Shop.str(c.getAsJsonObject(), "code")));
                    }
                }
                results.add("brands", page(brands));
                results.add("categories", page(categories));
                results.add("campaigns", page(new JsonArray()));
                results.add("promotions", page(new JsonArray()));
            } else if ("GET".equals(r.method) && r.p("q") != null) {
                // WawLabs search: products 10 a page, with the paging params the app reads.
                JsonArray all = searchProducts(r.p("q")), shown = new JsonArray();
                int page = r.p("page") == null ? 1 : Integer.parseInt(r.p("page"));
                for (int i = (page - 1) * 10; i >= 0 && i < Math.min(all.size(), page * 10); i++) shown.add(all.get(i));
                results.add("products", page(shown));
                JsonObject params = new JsonObject();
                params.addProperty("page", page);
                params.addProperty("totalPage", (all.size() + 9) / 10);
                params.addProperty("sorts", r.p("sort"));
                results.add("params", params);
            } else {
                record("searchEvent", r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.addProperty("message", "OK");
            o.add("errors", null);
            o.add("results", results);
            return Res.bare(o);
        }
    }

    // ---- Seltanor recommendations: the SDK's target request (OM.zid zone, OM.zpc product), when the app sends it here ----

    /**
     * A zone's products in the shape RecommendedProduct reads, from the catalog's products in stock: with a
     * product, the others of its categories; zone 12 (top sellers) by units ordered, zone 3 (new products) the
     * newest (last added) first.
     */
    Res recommendations(Req r) {
        synchronized (shop) {
            String zone = r.p("OM.zid");
            JsonObject of = r.p("OM.zpc") == null ? null : shop.products.get(r.p("OM.zpc"));
            List<JsonObject> picks = new ArrayList<>();
            for (JsonObject p : shop.products.values()) {
                if (p == of || shop.stock.get(Shop.str(p, "code")) == 0) continue;
                if (of == null || p.getAsJsonArray("categories").asList().stream().anyMatch(of.getAsJsonArray("categories")::contains)) picks.add(p);
            }
            if ("12".equals(zone)) picks.sort(Comparator.comparingInt(p -> -shop.orders.stream().flatMap(o -> o.entries.stream())
                    .filter(e -> e.product.equals(Shop.str(p, "code"))).mapToInt(e -> e.qty).sum()));
            if ("3".equals(zone)) java.util.Collections.reverse(picks);
            JsonArray list = new JsonArray();
            for (JsonObject p : picks) {
                JsonObject full = shop.product(Shop.str(p, "code"), null), o = new JsonObject();
                JsonObject price = full.getAsJsonObject("price");
                o.addProperty("code", Shop.str(p, "code"));
                o.addProperty("title", Shop.str(p, "name"));
                o.addProperty("brand", Shop.str(p, "manufacturer"));
                o.addProperty("img", Shop.str(full, "image"));
                o.addProperty("cur", Shop.str(price, "currencyIso"));
                o.add("price", (price.has("listPrice") ? price.getAsJsonObject("listPrice") : price).get("value")); // before the discount
                o.add("dprice", price.get("value"));
                o.addProperty("rating", Math.round(full.get("averageRating").getAsDouble()));
                o.add("comment", full.get("numberOfReviews"));
                o.add("badges", new JsonArray());
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("recommendations", list);
            return Res.bare(o);
        }
    }

    private JsonArray searchProducts(String text) {
        JsonArray list = new JsonArray();
        for (JsonObject p : shop.products.values()) {
            if (!matches(p, text)) continue;
            JsonObject sp = new JsonObject();
            String code = Shop.str(p, "code");
            sp.addProperty("code", code);
            sp.addProperty("mpn", code);
            sp.addProperty("name", Shop.str(p, "name"));
            sp.addProperty("url", "/p/" + code);
            sp.addProperty("price", p.get("price").getAsDouble());
            if (p.has("listPrice")) sp.addProperty("oldPrice", p.get("listPrice").getAsDouble());
            JsonArray images = new JsonArray();
            images.add(new JsonPrimitive("{base}medias/" + code + ".png"));
            sp.add("images", images);
            list.add(sp);
        }
        return list;
    }

    private static JsonObject named(String name, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("url", url);
        return o;
    }

    private static JsonObject page(JsonArray data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }
}
