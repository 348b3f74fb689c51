// Stand-in server: the portal host of the zyb version (news and circle lists, articles and their comments).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.GameBoxServer.*;

/**
 * 资讯与圈子 of api2.portal.example (ContentApi's zyb calls): news of a game tag, an article with its
 * comments, circle posts of a game tag (type 1 hot, 2 new) and a post's comments (all, or only the
 * poster's when user_id is sent; type 3 oldest first, else newest first). Read from the seed's
 * zybNews and zybCircles; the lists page by {@code page} from 1, ten rows a page. Answers carry
 * {code, msg, data, time} like the box API, an unknown post or article gives an empty list.
 */
final class PortalRoutes {

    static final String HOST = "api2.portal.example";
    static final Map<String, Route> ROUTES = new HashMap<>();

    private PortalRoutes() {
    }

    static {
        ROUTES.put("api/ios_data/getBoxNewsList", q -> {
            List<JsonObject> l = tagged("zybNews", q.get("game_tag_id"));
            l.sort(Comparator.comparingDouble(n -> d(n, "ageHours")));
            List<Object> out = new ArrayList<>();
            for (JsonObject n : rows(q, l)) {
                Map<String, Object> article = m("id", Long.parseLong(s(n, "id")), "id_for_web", s(n, "id"),
                        "title", s(n, "title"), "user_name", s(n, "author"),
                        "comment_count", n.getAsJsonArray("comments").size(), "has_video", b(n, "video"),
                        "recommend_covers", List.of(IMG + "zyb/news/" + s(n, "id") + "/thumb.png"),
                        "recommend_time", time(n), "publish_time", time(n));
                out.add(m("id", article.get("id"), "new_id", s(n, "id"), "game_tag_id", Long.parseLong(s(n, "tag")),
                        "created_at", time(n), "data", m("article", article)));
            }
            return out;
        });
        ROUTES.put("api/ios_data/getBoxNewsInfo", q -> {
            JsonObject n = find("zybNews", q.get("new_id"));
            if (n == null) {
                throw new Fail(0, "资讯不存在");
            }
            // The article's pictures sit in data-src, as the article page expects.
            String html = "<p>" + s(n, "body") + "</p><p><img data-src=\"" + IMG + "zyb/news/" + s(n, "id")
                    + "/banner.png\" src=\"" + IMG + "zyb/loading.png\"/></p>";
            return m("id", Long.parseLong(s(n, "id")), "new_id", s(n, "id"), "created_at", time(n),
                    "data", m("id", s(n, "id"), "title", s(n, "title"), "author", s(n, "author"),
                            "content", html, "comment_count", n.getAsJsonArray("comments").size(),
                            "publish_time", String.valueOf(time(n))));
        });
        ROUTES.put("api/ios_data/getBoxNewsComment", q -> {
            JsonObject n = find("zybNews", q.get("new_id"));
            List<JsonObject> l = n == null ? new ArrayList<>() : objects(n, "comments");
            l.sort(Comparator.comparingDouble(c -> -d(c, "good")));
            List<Object> out = new ArrayList<>();
            for (JsonObject c : l) {
                out.add(m("id", Long.parseLong(s(c, "id")), "new_id", s(n, "id"), "publish_time", time(c),
                        "good_count", i(c, "good"), "data", m("user_name", s(c, "user"),
                                "avatar_url", IMG + "zyb/avatar/" + Integer.toHexString(s(c, "user").hashCode()) + ".png",
                                "content", s(c, "content"), "good_count", i(c, "good"), "publish_time", time(c))));
            }
            return out;
        });
        ROUTES.put("api/ios_data/getBoxQuanZi", q -> {
            List<JsonObject> l = tagged("zybCircles", q.get("game_tag_id"));
            boolean hot = "1".equals(q.get("type"));
            l.sort(Comparator.comparingDouble(c -> hot ? -d(c, "good") : d(c, "ageHours")));
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows(q, l)) {
                List<Object> images = new ArrayList<>();
                for (int k = 1; k <= i(c, "images"); k++) {
                    String base = IMG + "zyb/circle/" + s(c, "id") + "/" + k;
                    images.add(m("image_url", base + ".png", "thumbnail_image_url", base + "_thumb.png"));
                }
                out.add(m("data", m("id_for_web", s(c, "id"), "user_id", i(c, "userId"), "user_name", s(c, "user"),
                        "avatar_url", avatar(c), "content", s(c, "content"), "publish_time", time(c),
                        "good_count", i(c, "good"), "comment_count", c.getAsJsonArray("comments").size(),
                        "resource_list", images)));
            }
            return out;
        });
        ROUTES.put("api/ios_data/getBoxQuanZiComment", q -> {
            JsonObject post = find("zybCircles", q.get("quanzi_id"));
            List<JsonObject> l = post == null ? new ArrayList<>() : objects(post, "comments");
            String userId = q.get("user_id");
            l.removeIf(c -> !userId.isEmpty() && !userId.equals(s(c, "userId")));
            boolean oldestFirst = "3".equals(q.get("type"));
            l.sort(Comparator.comparingDouble(c -> oldestFirst ? -d(c, "ageHours") : d(c, "ageHours")));
            List<Object> out = new ArrayList<>();
            for (JsonObject c : l) {
                List<Object> replies = new ArrayList<>();
                for (JsonObject r : objects(c, "replies")) {
                    replies.add(m("user_name", s(r, "user"), "content", s(r, "content")));
                }
                long id = Long.parseLong(s(c, "id"));
                out.add(m("id", id, "quanzi_id", s(post, "id"), "user_id", s(c, "userId"), "created_at", time(c),
                        "good_count", i(c, "good"), "data", m("id", id, "id_for_web", s(c, "id"),
                                "user_id", i(c, "userId"), "user_name", s(c, "user"), "avatar_url", avatar(c),
                                "content", s(c, "content"), "publish_time", time(c), "good_count", i(c, "good"),
                                "is_lz", s(c, "userId").equals(s(post, "userId")), "comments", replies)));
            }
            return out;
        });
    }

    /** The answer to one request of the portal host. */
    static byte[] answer(Req q) {
        return api(ROUTES.get(q.path), q);
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    private static List<JsonObject> tagged(String key, String tag) {
        List<JsonObject> l = store.objects(key);
        l.removeIf(o -> !tag.equals(s(o, "tag")));
        return l;
    }

    private static JsonObject find(String key, String id) {
        for (JsonObject o : store.objects(key)) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Ten rows a page. */
    private static <T> List<T> rows(Req q, List<T> all) {
        q.p.put("listRows", "10");
        return page(q, all);
    }

    /** Unix seconds of a seed entry's ageHours before now. */
    private static long time(JsonObject o) {
        return now() - (long) (d(o, "ageHours") * 3600);
    }

    private static String avatar(JsonObject o) {
        return IMG + "zyb/avatar/" + s(o, "userId") + ".png";
    }
}
