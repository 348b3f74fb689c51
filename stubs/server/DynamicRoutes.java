// Stand-in server: the community (动态) of the box API: posts, their comments, support, new posts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.GameBoxServer.*;

/**
 * 动态: api/dynamic/find (type 1 every post, type 2 those of the users the caller follows, type 3
 * those of the user userId),
 * api/dynamic/detail (the post and a page of its comments), api/dynamic/submit and
 * api/resource/support (classId 1, a post; toggles). Posts come from the seed's "dynamics" and
 * are kept per server start, newest first.
 */
final class DynamicRoutes {

    private static Store owner;
    private static List<JsonObject> posts;

    private DynamicRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/dynamic/find", q -> {
            Store.User u = q.user();
            List<Object> l = new ArrayList<>();
            if (q.num("type", 1) == 2) {
                Store.User me = q.need();
                for (JsonObject p : posts()) {
                    if (me.follows.contains(s(p, "userId"))) {
                        l.add(bean(p, u));
                    }
                }
            } else {
                // type 3: the posts of the user userId only
                boolean one = q.num("type", 1) == 3;
                for (JsonObject p : posts()) {
                    if (!one || s(p, "userId").equals(q.get("userId"))) {
                        l.add(bean(p, u));
                    }
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/dynamic/detail", q -> {
            JsonObject p = post(q.get("sourceId"));
            List<Object> l = new ArrayList<>();
            for (JsonElement c : p.getAsJsonArray("comments")) {
                JsonObject o = c.getAsJsonObject();
                l.add(m("id", s(o, "id"), "user", user(s(o, "userId")), "content", s(o, "content"),
                        "createTime", (long) d(o, "createTime")));
            }
            return m("dynamic", bean(p, q.user()), "list", page(q, l));
        });
        r.put("api/dynamic/submit", q -> {
            Store.User u = q.need();
            String content = q.get("content");
            if (content.isEmpty()) {
                throw new Fail(0, "请输入内容");
            }
            JsonArray images = new JsonArray();
            if (!q.get("images").isEmpty()) {
                try {
                    for (JsonElement e : JsonParser.parseString(q.get("images")).getAsJsonArray()) {
                        images.add(e.getAsString());
                    }
                } catch (RuntimeException e) {
                    throw new Fail(0, "图片格式不正确");
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(store.newId()));
            p.addProperty("userId", u.id);
            p.addProperty("content", content);
            p.add("images", images);
            p.addProperty("createTime", now());
            p.add("supporters", new JsonArray());
            p.add("comments", new JsonArray());
            posts().add(0, p);
            return new Ok(m(), "发布成功");
        });
        r.put("api/resource/support", q -> {
            Store.User u = q.need();
            if (q.num("classId", 0) != 1) {
                throw new Fail(0, "不支持的资源");
            }
            JsonArray supporters = post(q.get("sourceId")).getAsJsonArray("supporters");
            boolean supported = !supporters.remove(new JsonPrimitive(u.id));
            if (supported) {
                supporters.add(u.id);
            }
            return new Ok(m("supportCount", supporters.size(), "supported", supported),
                    supported ? "点赞成功" : "已取消点赞");
        });
    }

    /** The posts of this server start: seed user names become ids, ages become times. */
    private static List<JsonObject> posts() {
        if (owner != store) {
            owner = store;
            posts = store.objects("dynamics");
            long t = now();
            for (JsonObject p : posts) {
                p.addProperty("userId", store.byName(s(p, "user")).id);
                p.addProperty("createTime", t - (long) (d(p, "ageHours") * 3600));
                JsonArray supporters = new JsonArray();
                for (JsonElement name : p.has("supports") ? p.getAsJsonArray("supports") : new JsonArray()) {
                    supporters.add(store.byName(name.getAsString()).id);
                }
                p.add("supporters", supporters);
                JsonArray comments = p.has("comments") ? p.getAsJsonArray("comments") : new JsonArray();
                for (JsonElement c : comments) {
                    JsonObject o = c.getAsJsonObject();
                    o.addProperty("userId", store.byName(s(o, "user")).id);
                    o.addProperty("createTime", t - (long) (d(o, "ageHours") * 3600));
                }
                p.add("comments", comments);
            }
            posts.sort((a, b) -> Long.compare((long) d(b, "createTime"), (long) d(a, "createTime")));
        }
        return posts;
    }

    private static JsonObject post(String id) {
        for (JsonObject p : posts()) {
            if (s(p, "id").equals(id)) {
                return p;
            }
        }
        throw new Fail(0, "动态不存在");
    }

    private static Object user(String id) {
        Store.User u = store.users.get(id);
        return u == null ? m("userId", id, "nickname", "") : u.bean();
    }

    private static Map<String, Object> bean(JsonObject p, Store.User me) {
        JsonArray supporters = p.getAsJsonArray("supporters");
        return m("id", s(p, "id"), "user", user(s(p, "userId")), "content", s(p, "content"),
                "images", p.get("images") == null ? new JsonArray() : p.get("images"),
                "createTime", (long) d(p, "createTime"), "supportCount", supporters.size(),
                "supported", me != null && supporters.contains(new JsonPrimitive(me.id)),
                "commentCount", p.getAsJsonArray("comments").size());
    }
}
