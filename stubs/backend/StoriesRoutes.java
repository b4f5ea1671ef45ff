/*
 * Stand-in for the stories SDK's server (the calls of com/calbedex: WidgetStoriesLoader, TemplatesRepository and the
 * story pages HandlerActivity opens), read-only, served from seed.json "stories":
 *   GET {base}widgets/<appGuid>/widget/custom/<widgetId>/mobile                  {widget, stories, config}
 *   GET {base}monetize/v1/<appGuid>/items?expand=html&provider=<P>               {ads: [story...]}
 *   GET {base}stories/<accountKey>/base-template/mobile                          {html}
 *   GET {base}stories/<accountKey>/<handle>?platform=android...                  the story page (HTML)
 * The widget's account_id is the seed's accountKey; a story's url is its page, its poster a placeholder image.
 * The SDK's account key and app GUID: the system properties calbedex.accountKey and calbedex.appGUID, which the app's
 * SDK reads; unset ones are set from the seed's accountKey and appGuid.
 * A wrong app GUID, account key, widget id or handle gets 404.
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StoriesRoutes {
    private static final Pattern WIDGET = Pattern.compile("^/widgets/([^/]+)/widget/custom/(\\d+)/mobile$");
    private static final Pattern ADS = Pattern.compile("^/monetize/v1/([^/]+)/items$");
    private static final Pattern TEMPLATE = Pattern.compile("^/stories/([^/]+)/base-template/mobile$");
    private static final Pattern PAGE = Pattern.compile("^/stories/([^/]+)/([^/]+)$");

    private final JsonObject data;

    StoriesRoutes(JsonObject seed) {
        this.data = seed.has("stories") ? seed.getAsJsonObject("stories") : new JsonObject();
        share("calbedex.accountKey", Shop.str(data, "accountKey"));
        share("calbedex.appGUID", Shop.str(data, "appGuid"));
    }

    private static void share(String property, String value) {
        if (System.getProperty(property) == null && value != null) System.setProperty(property, value);
    }

    /** The answer for a stories SDK path, or null when the path is not one of them. */
    Res route(Req r) {
        if (!r.method.equals("GET")) return null;
        String guid = Shop.str(data, "appGuid"), key = Shop.str(data, "accountKey");
        Matcher m;
        if ((m = WIDGET.matcher(r.path)).matches()) {
            JsonObject widget = find(data.getAsJsonArray("widgets"), "id", m.group(2));
            if (!m.group(1).equals(guid) || widget == null) return notFound(r);
            JsonArray stories = new JsonArray();
            for (JsonElement handle : widget.getAsJsonArray("stories")) {
                JsonObject item = find(data.getAsJsonArray("items"), "handle", handle.getAsString());
                if (item != null) stories.add(story(item, key));
            }
            JsonObject w = widget.deepCopy();
            w.remove("stories");
            w.addProperty("account_id", key);
            if (!w.has("additional_props")) w.add("additional_props", new JsonArray());
            JsonObject o = new JsonObject();
            o.add("widget", w);
            o.add("stories", stories);
            o.add("config", data.get("config"));
            return Res.bare(o);
        }
        if ((m = ADS.matcher(r.path)).matches()) {
            if (!m.group(1).equals(guid)) return notFound(r);
            JsonArray ads = new JsonArray();
            for (JsonElement ad : data.getAsJsonArray("ads")) {
                if (ad.getAsJsonObject().get("provider").getAsString().equals(r.p("provider"))) ads.add(story(ad.getAsJsonObject(), key));
            }
            JsonObject o = new JsonObject();
            o.add("ads", ads);
            return Res.bare(o);
        }
        if ((m = TEMPLATE.matcher(r.path)).matches()) {
            if (!m.group(1).equals(key)) return notFound(r);
            JsonObject o = new JsonObject();
            o.add("html", data.get("baseTemplate"));
            return Res.bare(o);
        }
        if ((m = PAGE.matcher(r.path)).matches()) {
            JsonObject item = find(data.getAsJsonArray("items"), "handle", m.group(2));
            if (item == null) item = find(data.getAsJsonArray("ads"), "handle", m.group(2));
            if (!m.group(1).equals(key) || item == null) return notFound(r);
            return Res.page(Shop.str(data, "storyPage").replace("{handle}", Shop.str(item, "handle"))
                    .replace("{name}", Shop.str(item, "name")).replace("{base}", r.base));
        }
        return null;
    }

    /** A story as the SDK reads it: the seed item without its seed-only keys, plus its page url and poster. */
    private static JsonObject story(JsonObject item, String key) {
        JsonObject s = item.deepCopy();
        s.remove("provider");
        String handle = Shop.str(item, "handle");
        s.addProperty("url", "{base}stories/" + key + "/" + handle);
        if (!s.has("original_poster")) s.addProperty("original_poster", "{base}medias/story-" + handle + ".png");
        return s;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        if (list != null) for (JsonElement e : list) {
            if (value.equals(Shop.str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static Res notFound(Req r) {
        return Res.error(404, "UnknownResourceError", "No resource " + r.path);
    }
}
