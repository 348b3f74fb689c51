// Stand-in server: the routes of the Up home (its tabs' modules, the rows' keyword search, the
// first-charge coupons and the returning-user check).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.GameBoxServer.*;

/**
 * Up 首页. A tab (type) is a list of module rows seeded under upHome.tabs; each row's content is
 * filled from the catalogue and the caller's state: games by id (with the user's flags), the user's
 * recent downloads and, for an older app, the box's update card, collections, news, special zones,
 * categories, gift bags with the user's codes, mini games, and a keyword row (its first page of
 * the keyword search, later pages from api/index/searchGames). All rows come on page 1.
 * The first-charge coupons (upHome.firstCouponIds) go to a user once; a user is returning when
 * their last sign-in is seven days or more ago.
 */
final class UpHomeRoutes {

    /** Games per page of a keyword row. */
    private static final int SEARCH_ROWS = 3;

    private static Store owner;
    private static final Set<String> firstCouponTaken = new HashSet<>();   // user ids

    private UpHomeRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/index/tab", UpHomeRoutes::tab);
        r.put("api/index/searchGames", q -> m("gameList", search(q.get("keyword"), q.num("page", 1), q.user())));
        r.put("api/coupon/firstReceive", q -> {
            Store.User u = q.user();
            return m("isReceive", u != null && taken().contains(u.id));
        });
        r.put("api/coupon/first", UpHomeRoutes::firstCoupon);
        r.put("api/user/regression", q -> {
            Store.User u = q.need();
            return m("isRegression", !u.signDays.isEmpty() && Store.today() - u.signDays.last() >= 7);
        });
    }

    /** The first-charge taken set, begun again with each new store. */
    private static Set<String> taken() {
        if (owner != store) {
            owner = store;
            firstCouponTaken.clear();
        }
        return firstCouponTaken;
    }

    // ------------------------------------------------------------------ tabs

    private static Object tab(Req q) {
        Store.User u = q.user();
        JsonObject tabs = store.seedObject("upHome").getAsJsonObject("tabs");
        String type = tabs.has(q.get("type")) ? q.get("type") : "0";
        List<Object> rows = new ArrayList<>();
        if (q.num("page", 1) > 1) {
            return rows;
        }
        for (JsonElement e : tabs.getAsJsonArray(type)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject out = row.deepCopy();
            for (String k : new String[]{"gameIds", "recent", "collectionIds", "newsIds", "giftGameIds", "miniGames",
                    "keyword", "cates"}) {
                out.remove(k);
            }
            out.addProperty("click_id", "home_" + type + "_" + s(row, "viewType"));
            Map<String, Object> data = m();
            if (row.has("gameIds")) {
                data.put("gameList", games(row.getAsJsonArray("gameIds"), u));
            }
            if (b(row, "recent")) {
                data.put("gameList", recent(u));
                JsonObject up = store.seedObject("update");
                if (i(up, "versionCode") > q.num("versionCode", 0)) {
                    data.put("updateInfo", up);
                }
            }
            if (row.has("keyword")) {
                out.addProperty("id", s(row, "keyword"));
                data.put("gameList", search(s(row, "keyword"), 1, u));
            }
            if (row.has("collectionIds")) {
                data.put("collectList", collections(row.getAsJsonArray("collectionIds")));
            }
            if (row.has("newsIds")) {
                data.put("list", news(row.getAsJsonArray("newsIds")));
            }
            if (row.has("giftGameIds")) {
                data.put("cardList", gifts(row.getAsJsonArray("giftGameIds"), u));
            }
            if (b(row, "miniGames")) {
                data.put("gameList", miniGames());
            }
            if (row.has("cates")) {
                JsonArray cates = new JsonArray();
                for (JsonElement c : store.seedArray("categories")) {
                    JsonObject cate = c.getAsJsonObject();
                    if (!"0".equals(s(cate, "id"))) {
                        cate.addProperty("big_id", 0);
                        cate.addProperty("click_id", "cate_" + s(cate, "id"));
                        cates.add(cate);
                    }
                }
                out.add("cateList", cates);
            }
            for (Map.Entry<String, Object> d : data.entrySet()) {
                out.add(d.getKey(), GSON.toJsonTree(d.getValue()));
            }
            rows.add(out);
        }
        return rows;
    }

    private static List<JsonObject> games(JsonArray ids, Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject g = store.game(id.getAsString());
            if (g != null) {
                l.add(store.gameOut(g, u));
            }
        }
        return l;
    }

    /** The user's latest downloads, newest first, at most 8; none for nobody logged in. */
    private static List<JsonObject> recent(Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : u == null ? List.<String>of() : u.downloads) {
            JsonObject g = store.game(id);
            if (g != null && l.size() < 8) {
                l.add(store.gameOut(g, u));
            }
        }
        return l;
    }

    /** Games whose title or category names hold the keyword, SEARCH_ROWS a page. */
    private static List<JsonObject> search(String keyword, int page, Store.User u) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : store.games) {
            String cates = s(g, "newCateList") + s(g, "extraTag");
            if (!keyword.isEmpty() && (contains(s(g, "title"), keyword) || contains(cates, keyword))) {
                hits.add(store.gameOut(g, u));
            }
        }
        int from = (Math.max(1, page) - 1) * SEARCH_ROWS;
        return from >= hits.size() ? new ArrayList<>() : hits.subList(from, Math.min(hits.size(), from + SEARCH_ROWS));
    }

    private static List<Object> collections(JsonArray ids) {
        List<Object> l = new ArrayList<>();
        for (JsonElement id : ids) {
            for (JsonObject c : store.objects("upCollections")) {
                if (s(c, "id").equals(id.getAsString())) {
                    l.add(m("id", s(c, "id"), "title", s(c, "title"), "listBanner", s(c, "listBanner"),
                            "collect", 0, "collects", i(c, "collects")));
                }
            }
        }
        return l;
    }

    /** BeanNews: title, picture, page, views (onclick) and time. */
    private static List<Object> news(JsonArray ids) {
        List<Object> l = new ArrayList<>();
        for (JsonElement id : ids) {
            for (JsonObject n : store.news) {
                if (s(n, "id").equals(id.getAsString())) {
                    l.add(m("title", s(n, "title"), "titlepic", s(n, "titlepic"),
                            "titleurl", BASE + "float.php/float/news/" + s(n, "id") + ".html",
                            "onclick", String.valueOf(i(n, "views")), "newstime", (long) d(n, "createTime"),
                            "click_id", "news_" + s(n, "id")));
                }
            }
        }
        return l;
    }

    /** Each game with its gift cards (the user's codes filled in). */
    private static List<JsonObject> gifts(JsonArray gameIds, Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : games(gameIds, u)) {
            JsonArray cards = new JsonArray();
            for (JsonObject c : store.gifts) {
                if (s(c, "gameId").equals(s(g, "id"))) {
                    cards.add(GSON.toJsonTree(CouponRoutes.card(c, u)));
                }
            }
            g.add("cardList", cards);
            g.addProperty("cardContent", cards.size() + "个礼包");
            l.add(g);
        }
        return l;
    }

    /** The QQ mini games as game rows of class 120 (opened by appId). */
    private static List<Object> miniGames() {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : store.seedArray("qqMiniGames")) {
            JsonObject mg = e.getAsJsonObject();
            l.add(m("id", s(mg, "appId"), "appId", s(mg, "appId"), "title", s(mg, "title"), "classid", "120",
                    "titlepic", IMG + "mini/" + s(mg, "appId") + ".png", "click_id", "mini_" + s(mg, "appId")));
        }
        return l;
    }

    // ------------------------------------------------------------------ first-charge coupons

    private static Object firstCoupon(Req q) {
        Store.User u = q.need();
        if (!taken().add(u.id)) {
            throw new Fail(0, "首充券已领取过了");
        }
        List<Object> granted = new ArrayList<>();
        for (JsonElement id : store.seedObject("upHome").getAsJsonArray("firstCouponIds")) {
            for (JsonObject c : store.coupons) {
                if (s(c, "id").equals(id.getAsString()) && CouponRoutes.taken(u, c) == null) {
                    CouponRoutes.give(u, c);
                    granted.add(m("id", i(c, "id"), "title", s(c, "title"), "money", i(c, "money"),
                            "reachMoney", s(c, "reachMoney")));
                }
            }
        }
        return new Ok(m("coupon", granted), "首充券已到账");
    }
}
