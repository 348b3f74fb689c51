// Stand-in server: the content hosts that only the tab version calls (hot feed and its
// articles, wallpaper albums), answered from the seed's "homeHot" and "wallpapers".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.GameBoxServer.*;

/**
 * appapi2.gamersky.com: v2/AllChannelList (a text/plain JSON envelope whose "request" holds
 * pageIndex and elementsCountPerPage; answers {errorCode, result[]}) and v2/TwoArticle (request
 * contentId; answers result.mainBody). box.dwstatic.com/apiAlbum.php: action l lists the albums,
 * p the page ("null" is page 1), ten a page; action d answers the pictures of albumId (an
 * unknown album has none).
 */
final class TabContentRoutes {

    static final Set<String> HOSTS = Set.of("appapi2.gamersky.com", "box.dwstatic.com");
    private static final int ALBUMS_PER_PAGE = 10;

    private TabContentRoutes() {
    }

    /** The answer of a request to one of {@link #HOSTS}, or null for a path it does not serve. */
    static byte[] answer(Req q) {
        Object r;
        synchronized (store) {
            if ("v2/AllChannelList".equals(q.path)) {
                r = hotList(request(q));
            } else if ("v2/TwoArticle".equals(q.path)) {
                r = article(s(request(q), "contentId"));
            } else if ("apiAlbum.php".equals(q.path) && "l".equals(q.get("action"))) {
                r = albums(Math.max(1, q.num("p", 1)));           // page 1 comes as "null"
            } else if ("apiAlbum.php".equals(q.path) && "d".equals(q.get("action"))) {
                r = pictures(q.get("albumId"));
            } else {
                return null;
            }
        }
        return GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject request(Req q) {
        try {
            return JsonParser.parseString(q.get("request")).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, Object> hotList(JsonObject request) {
        int page = Math.max(1, i(request, "pageIndex"));
        int rows = i(request, "elementsCountPerPage") > 0 ? i(request, "elementsCountPerPage") : 20;
        List<JsonObject> all = store.objects("homeHot");
        List<Object> l = new ArrayList<>();
        long t = System.currentTimeMillis();
        for (int k = (page - 1) * rows; k < Math.min(all.size(), page * rows); k++) {
            JsonObject o = all.get(k).deepCopy();
            o.addProperty("updateTime", String.valueOf(t - (long) (d(o, "ageHours") * 3600_000)));
            o.remove("ageHours");
            o.remove("mainBody");
            if (o.has("childElements")) {
                for (JsonElement c : o.getAsJsonArray("childElements")) {
                    c.getAsJsonObject().remove("mainBody");
                }
            }
            l.add(o);
        }
        return m("errorCode", 0, "result", l);
    }

    /** The entry (or banner page) with that contentId; its mainBody is the article. */
    private static Map<String, Object> article(String contentId) {
        for (JsonObject o : store.objects("homeHot")) {
            List<JsonElement> entries = new ArrayList<>();
            entries.add(o);
            if (o.has("childElements")) {
                o.getAsJsonArray("childElements").forEach(entries::add);
            }
            for (JsonElement e : entries) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "contentId").equals(contentId) && !s(c, "mainBody").isEmpty()) {
                    return m("errorCode", 0, "result", m("contentId", contentId, "title", s(c, "title"),
                            "mainBody", s(c, "mainBody")));
                }
            }
        }
        return m("errorCode", 1, "errorMessage", "文章不存在", "result", null);
    }

    private static Map<String, Object> albums(int page) {
        List<Object> l = new ArrayList<>();
        List<JsonObject> all = store.objects("wallpapers");
        for (int k = (page - 1) * ALBUMS_PER_PAGE; k < Math.min(all.size(), page * ALBUMS_PER_PAGE); k++) {
            JsonObject a = all.get(k);
            l.add(m("galleryId", s(a, "galleryId"), "title", s(a, "title"), "coverUrl", s(a, "coverUrl"),
                    "picsum", String.valueOf(a.getAsJsonArray("pictures").size()),
                    "commentCount", s(a, "commentCount")));
        }
        return m("data", l);
    }

    private static Map<String, Object> pictures(String albumId) {
        List<Object> l = new ArrayList<>();
        for (JsonObject a : store.objects("wallpapers")) {
            if (s(a, "galleryId").equals(albumId)) {
                for (JsonElement url : a.getAsJsonArray("pictures")) {
                    l.add(m("url", url.getAsString()));
                }
            }
        }
        return m("galleryId", albumId, "pictures", l);
    }
}
