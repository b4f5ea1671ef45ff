/*
 * Stand-in for the shop's backend (the commerce REST API and its OAuth server), for tests and local runs.
 * Plain JDK HttpServer + gson; all state lives in memory (Shop), seeded from one data file, seed.json.
 *   {base}authorizationserver/oauth/token                  OAuth (password, refresh_token, client_credentials)
 *   {base}shopcommercewebservices/v2/<site>/...            the shop API (ShopRoutes), <site> = europe-site, ...
 *   {base}medias/<name>.png                                placeholder images
 *   {base}payment/3ds/<order>                              the bank's 3-D Secure page (placed orders point here): unpaid, it goes on to
 *                                                          {base}payment/fail/<order>; no page here pays (only a test may, by the app's callback)
 *   {base}widgets/..., {base}schemas/..., POST {base}      PrimeWidgets / WawLabs search, when pointed here
 *   {base}json?OM.zid=<zone>&OM.zpc=<product>              Seltanor recommendations (the SDK's target URL), when pointed here
 *   {base}widgets/<guid>/widget/custom/..., {base}monetize/v1/..., {base}stories/...   the stories SDK (StoriesRoutes)
 * OAuth client credentials: the system properties keys.clientID, keys.clientSecret, keys.grantTypePassword, which
 * stubs/native-lib (the app's Keys) returns too; unset ones are set from seed.json "client" on start.
 * Start: BackendServer.start(0) in-process (returns the server; baseUrl() is "http://127.0.0.1:<port>/"),
 * or main: java backend.BackendServer [port] [seed.json].
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern API = Pattern.compile("^/shopcommercewebservices/v2/([\\w-]+)/(.*)$");

    private final HttpServer http;
    public final Shop shop;
    private final ShopRoutes routes;
    private final StoriesRoutes stories;
    /** Every request received, as "METHOD /path" in arrival order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendServer(HttpServer http, JsonObject seed) {
        this.http = http;
        this.shop = new Shop(seed);
        this.routes = new ShopRoutes(shop);
        this.stories = new StoriesRoutes(seed);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed.json found on the class path or under stubs/backend. */
    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    public static BackendServer start(int port, Path seedFile) throws IOException {
        JsonObject seed = loadSeed(seedFile);
        JsonObject client = seed.getAsJsonObject("client");
        for (String key : new String[]{"clientID", "clientSecret", "grantTypePassword"}) {
            if (System.getProperty("keys." + key) == null) System.setProperty("keys." + key, client.get(key).getAsString());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http, seed);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    static JsonObject loadSeed(Path seedFile) throws IOException {
        if (seedFile == null && System.getProperty("backend.seed") != null) seedFile = Path.of(System.getProperty("backend.seed"));
        if (seedFile == null) {
            InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
            if (in != null) try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
            seedFile = Path.of("stubs/backend/seed.json");
        }
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/", the value for the app's base_url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("backend stand-in at " + s.baseUrl() + " (client id " + System.getProperty("keys.clientID") + ")");
    }

    // ---- one request ----

    /** What a route sees: method, path groups, query and form values, JSON body, the caller's token. */
    static final class Req {
        String method, path, site, base, token;
        String[] groups = new String[0];
        final Map<String, String> params = new LinkedHashMap<>();
        JsonElement body;
        Map<String, String> headers = new LinkedHashMap<>();

        String p(String name) {
            return params.get(name);
        }

        String g(int i) {
            return groups[i];
        }
    }

    /** A reply: status, and JSON (with "{base}" in strings replaced by the server's base URL) or raw bytes. */
    static final class Res {
        final int status;
        final JsonElement json;
        final byte[] raw;
        final String type;

        Res(int status, JsonElement json, byte[] raw, String type) {
            this.status = status;
            this.json = json;
            this.raw = raw;
            this.type = type;
        }

        static Res data(Object value) {
            JsonObject o = new JsonObject();
            o.add("data", value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
            return new Res(200, o, null, null);
        }

        static Res bare(Object value) {
            return bare(200, value);
        }

        static Res bare(int status, Object value) {
            return new Res(status, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value), null, null);
        }

        /** The Error body the app reads: message, statusCode, errorCode, errors[{type, message}]. */
        static Res error(int status, String type, String message) {
            JsonObject e = new JsonObject();
            e.addProperty("type", type);
            e.addProperty("message", message);
            JsonObject o = new JsonObject();
            o.addProperty("error", true);
            o.addProperty("message", message);
            o.addProperty("errorCode", type);
            o.addProperty("statusCode", status);
            o.add("errors", GSON.toJsonTree(new JsonObject[]{e}));
            return new Res(status, o, null, null);
        }

        static Res page(String html) {
            return new Res(200, null, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = dispatch(read(ex));
        } catch (RuntimeException e) {
            res = Res.error(400, "BadRequestError", String.valueOf(e.getMessage()));
        }
        byte[] out;
        String type;
        if (res.raw != null) {
            out = res.raw;
            type = res.type;
        } else {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            out = GSON.toJson(res.json).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(res.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        requests.add(r.method + " " + r.path);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        String auth = r.headers.get("authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) r.token = auth.substring(7).trim();
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        String ct = r.headers.getOrDefault("content-type", "");
        if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(text, r.params);
        else if (!text.isBlank()) r.body = JsonParser.parseString(text);
        return r;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Res dispatch(Req r) throws IOException {
        String path = r.path;
        if (path.equals("/authorizationserver/oauth/token") && r.method.equals("POST")) return token(r);
        if (path.startsWith("/medias/")) return image(path);
        if (path.startsWith("/payment/3ds/")) {
            // the bank's 3-D Secure page: the stand-in never authorises a payment, it sends the shopper on to the failure URL
            String order = path.substring("/payment/3ds/".length());
            return Res.page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=/payment/fail/" + order + "\"></head>"
                    + "<body><p>Payment not authorised.</p></body></html>");
        }
        if (path.startsWith("/payment/fail/")) return Res.page("<html><body><p>Payment not completed.</p></body></html>");
        if (path.startsWith("/game/")) return Res.page("<html><body><p>Game</p></body></html>");
        Res storiesRes = stories.route(r);
        if (storiesRes != null) return storiesRes;
        Matcher m = API.matcher(path);
        if (m.matches()) {
            r.site = m.group(1);
            return routes.route(r, m.group(2));
        }
        if (path.startsWith("/widgets/") || path.startsWith("/schemas/") || path.equals("/")) return routes.search(r, path);
        if (path.equals("/json")) return routes.recommendations(r);
        return Res.error(404, "UnknownResourceError", "No resource " + path);
    }

    // ---- OAuth ----

    private Res token(Req r) {
        String grant = r.p("grant_type");
        if (!System.getProperty("keys.clientID").equals(r.p("client_id"))
                || !System.getProperty("keys.clientSecret").equals(r.p("client_secret"))) {
            return oauthError(401, "invalid_client", "Bad client credentials");
        }
        Shop.Token t;
        if (System.getProperty("keys.grantTypePassword").equals(grant)) {
            t = shop.login(r.p("username"), r.p("password"));
            if (t == null) return oauthError(400, "invalid_grant", "Bad credentials");
        } else if ("refresh_token".equals(grant)) {
            t = shop.refresh(r.p("refresh_token"));
            if (t == null) return oauthError(400, "invalid_grant", "Invalid refresh token");
        } else if ("client_credentials".equals(grant)) {
            t = shop.issue(Shop.ANONYMOUS);
        } else {
            return oauthError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.access);
        o.addProperty("token_type", "bearer");
        if (t.refresh != null) o.addProperty("refresh_token", t.refresh);
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", "basic openid");
        return Res.bare(o);
    }

    private static Res oauthError(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return Res.bare(status, o);
    }

    // ---- placeholder images: a solid square whose colour comes from the name ----

    private final Map<String, byte[]> images = new java.util.concurrent.ConcurrentHashMap<>();

    private Res image(String path) {
        byte[] png = images.computeIfAbsent(path, p -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x808080 | (p.hashCode() & 0x7f7f7f));
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        return new Res(200, null, png, "image/png");
    }
}
