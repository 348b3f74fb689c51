// Stand-in server: start config, home page, game lists, categories, topics, subscriptions, updates, open servers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.GameBoxServer.*;

/**
 * 游戏接口. Every list is the seed catalogue filtered, sorted and paged by the request.
 */
final class GameRoutes {

    private GameRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/index/extra", GameRoutes::extra);
        r.put("api/index/rsaKey", q -> m("rsaPublicKey", store.publicKey));
        r.put("api/index/index", GameRoutes::index);
        r.put("api/index/onlineList", q -> {
            Store.User u = q.user();
            Map<String, Object> hot = common("热门网游", sorted(store.games, "1"), u);
            hot.put("viewType", 10); // 网格一行显示
            return m("hot", hot,
                    "newest", common("最新上线", sorted(store.games, "3"), u),
                    "discount", common("折扣专区", filter(g -> d(g, "discount") > 0 && d(g, "discount") < 10), u));
        });
        r.put("api/game/index", GameRoutes::gameIndex);
        r.put("api/game/newList", q -> {
            List<JsonObject> l = store.gamesOut(page(q, sorted(store.games, "3")), q.user());
            return m("list", q.num("page", 1) > 1 ? l : withGrids("newList", l, q.user()));
        });
        r.put("api/game/tuijian", q -> gameList(q, sorted(filter(g -> b(g, "tuijian")), "1")));
        r.put("api/game/read", q -> {
            // 游戏详情：按 id，或按包名
            for (JsonObject g : store.games) {
                if (s(g, "id").equals(q.get("id")) || (!q.get("packageName").isEmpty()
                        && s(g, "packageName").equals(q.get("packageName")))) {
                    return store.gamesOut(List.of(g), q.user()).get(0);
                }
            }
            throw new Fail(0, "游戏不存在");
        });
        r.put("api/game/cate", q -> q.get("classId").isEmpty()
                ? m("classList", store.seedArray("classList"), "gameCate", store.seedArray("categories"),
                "themeList", store.seedArray("themeList"), "sizeCate", store.seedArray("sizeCate"))
                : m("gameCate", categoriesOf(q.get("classId")), "sizeCate", store.seedArray("sizeCate")));
        r.put("api/game/speedUpList", q -> {
            String size = q.get("sizeId");
            return new Ok(gameList(q, sorted(filter(g -> b(g, "speedUp")
                    && (size.isEmpty() || "0".equals(size) || inSize(g, size))), q.get("order"))), "没有更多了");
        });
        r.put("api/game/h5Games", q -> gameList(q, filter(g -> !s(g, "h5Url").isEmpty())));
        r.put("api/game/subscribe", q -> {
            Store.User u = q.need();
            JsonObject g = needGame(q.get("gameId"));
            if (!"2".equals(s(g, "state"))) {
                throw new Fail(0, "该游戏已上线，无需预约");
            }
            if (!u.subscribed.add(s(g, "id"))) {
                throw new Fail(0, "您已预约过该游戏");
            }
            return new Ok(m(), "预约成功，上线后将第一时间通知您");
        });
        r.put("api/game/subscribeGames", q -> gameList(q, filter(g -> "2".equals(s(g, "state")))));
        r.put("api/integral/apps", q -> {
            q.need();
            return gameList(q, filter(g -> !s(g, "downA").isEmpty()));
        });
        r.put("api/user/downloadedGame", q -> {
            Store.User u = q.need();
            boolean h5 = "1".equals(q.get("isH5"));
            List<JsonObject> l = new ArrayList<>();
            for (String id : u.downloads) {
                JsonObject g = store.game(id);
                if (g != null && (!h5 || !s(g, "h5Url").isEmpty())) {
                    l.add(g);
                }
            }
            return gameList(q, l);
        });
        r.put("api/user/favoriteGameList", q -> {
            String cls = q.get("gameClassId");
            List<JsonObject> l = new ArrayList<>();
            for (String id : q.need().favorites) {
                JsonObject g = store.game(id);
                if (g != null && (cls.isEmpty() || cls.equals(s(g, "classid")))) {
                    l.add(g);
                }
            }
            return gameList(q, l);
        });
        r.put("api/user/subscribeGames", q -> {
            Store.User u = q.need();
            return gameList(q, filter(g -> u.subscribed.contains(s(g, "id"))));
        });
        r.put("api/game/downloadAdded", q -> {
            Store.User u = q.user();
            JsonObject g = needGame(q.get("gameId"));
            g.addProperty("totaldown", i(g, "totaldown") + 1);
            if (u != null) {
                u.downloads.remove(s(g, "id"));
                u.downloads.add(0, s(g, "id"));
            }
            return m();
        });
        r.put("api/game/upgrade", GameRoutes::upgrade);
        r.put("api/game/titleHints", q -> gameList(q, filter(g -> contains(s(g, "title"), q.get("keyword")))));
        r.put("api/server/index", GameRoutes::servers);
        r.put("api/game/tpList", q -> gameList(q, ids(store.seedArray("tpGames"))));
        r.put("api/subject/index", q -> {
            // 专题列表：{info{id, title, subjectDesc, titlepic, scale}}
            List<Object> out = new ArrayList<>();
            for (JsonObject z : page(q, ids(null))) {
                JsonObject info = z.deepCopy();
                info.remove("games");
                out.add(m("info", info));
            }
            return m("list", out);
        });
        r.put("api/subject/items", q -> {
            // 专题的游戏；缩略图宽高比取专题的 scale
            JsonObject z = zhuanti(q.get("id"));
            List<JsonObject> all = ids(z.getAsJsonArray("games"));
            List<JsonObject> l = store.gamesOut(page(q, all), q.user());
            for (JsonObject g : l) {
                g.addProperty("scale", d(z, "scale"));
            }
            return new Ok(m("list", l), all.isEmpty() ? "暂无游戏" : "没有更多了");
        });
    }

    /** The seed games of the given id list; with null, the seed topics instead. */
    private static List<JsonObject> ids(JsonArray ids) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : ids == null ? store.seedArray("zhuanti") : ids) {
            JsonObject g = ids == null ? e.getAsJsonObject() : store.game(e.getAsString());
            if (g != null) {
                l.add(g);
            }
        }
        return l;
    }

    private static JsonObject zhuanti(String id) {
        for (JsonObject z : ids(null)) {
            if (s(z, "id").equals(id)) {
                return z;
            }
        }
        throw new Fail(0, "专题不存在");
    }

    // ------------------------------------------------------------------ start config and home

    private static Object extra(Req q) {
        JsonObject configs = store.seedObject("configs");
        configs.addProperty("rsaPublicKey", store.publicKey);
        configs.addProperty("ptbUrl", BASE + "float.php/float/box/platcoin.html?isNew=1");
        configs.addProperty("ptbChargeUrl", BASE + "float.php/float/box/platcoin.html?isNew=1");
        configs.addProperty("goldUrl", BASE + "float.php/float/box/goldcoin.html");
        configs.addProperty("svipUrl", BASE + "float.php/float/box/svip.html");
        configs.addProperty("svipRenewUrl", BASE + "float.php/float/box/svip.html?renew=1");
        Ok ok = new Ok(m("configs", configs, "notice", store.seedObject("notice")), "success");
        ok.extra.put("ip", q.remote);
        return ok;
    }

    private static Object index(Req q) {
        Store.User u = q.user();
        List<JsonObject> games = store.gamesOut(page(q, sorted(store.games, "201")), u);
        if (q.num("page", 1) > 1) {
            return m("gameList", games);
        }
        JsonObject rec = store.game(s(store.seed, "recommendGame"));
        return m("banner", store.seedArray("banner"), "gameList", withGrids("index", games, u),
                "tabAction", store.seedArray("tabAction"), "gridAction", store.seedArray("gridAction"),
                "hotActivity", store.seedArray("hotActivity"), "userCenterAction", store.seedArray("userCenterAction"),
                "recentDl", store.gamesOut(recentDownloads(u), u), "toutiao", store.seedArray("toutiao"),
                "recommendGame", rec == null ? null : store.gameOut(rec, u));
    }

    /**
     * Page 1 of a list with the seed's grid rows (gridRows.{key}) put in at their positions: view type 10
     * the hottest games, 11 a topic's games (beanZhuanti its info), 12 the games to pre-order.
     */
    private static List<Object> withGrids(String key, List<JsonObject> games, Store.User u) {
        List<Object> rows = new ArrayList<>(games);
        for (JsonElement e : store.seedObject("gridRows").getAsJsonArray(key)) {
            JsonObject grid = e.getAsJsonObject();
            int type = i(grid, "viewType");
            Map<String, Object> row = m("viewType", type, "headerTitle", s(grid, "headerTitle"));
            List<JsonObject> l = type == 10 ? sorted(store.games, "1") : filter(g -> "2".equals(s(g, "state")));
            if (type == 11) {
                JsonObject info = zhuanti(s(grid, "zhuanti")).deepCopy();
                l = ids(info.getAsJsonArray("games"));
                info.remove("games");
                row.put("headerTitle", s(info, "title"));
                row.put("beanZhuanti", m("info", info));
            }
            row.put("gameList", store.gamesOut(l.subList(0, Math.min(8, l.size())), u));
            rows.add(Math.min(i(grid, "position"), rows.size()), row);
        }
        return rows;
    }

    /** The user's latest downloads (api/game/downloadAdded), newest first, at most 8. */
    private static List<JsonObject> recentDownloads(Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : u == null ? List.<String>of() : u.downloads) {
            JsonObject g = store.game(id);
            if (g != null && l.size() < 8) {
                l.add(g);
            }
        }
        return l;
    }

    /** A section of the online-games page; its 查看更多 opens the list of every class (extraId 0) titled text1. */
    private static Map<String, Object> common(String title, List<JsonObject> games, Store.User u) {
        return m("extraId", "0", "text1", title, "headerTitle", title,
                "gameList", store.gamesOut(games.subList(0, Math.min(6, games.size())), u));
    }

    // ------------------------------------------------------------------ lists

    /** type = category id, classId = list class (10003 BT, 40, 43 GM), sizeId, order 201/3/1. */
    private static Object gameIndex(Req q) {
        String type = q.get("type"), cls = q.get("classId"), size = q.get("sizeId");
        List<JsonObject> l = filter(g -> (type.isEmpty() || "0".equals(type) || inCategory(g, type))
                && (cls.isEmpty() || "0".equals(cls) || cls.equals(s(g, "classid")))
                && (size.isEmpty() || "0".equals(size) || inSize(g, size)));
        Map<String, Object> data = gameList(q, sorted(l, q.get("order")));
        JsonObject top = store.seedObject("rankTop");
        boolean rank = "1".equals(q.get("order"));
        data.put("topMode", rank && b(top, "topMode"));
        data.put("bgImg", rank ? s(top, "bgImg") : "");
        data.put("bgColor", rank ? s(top, "bgColor") : "");
        // the list's footer shows the message once the pages run out
        return new Ok(data, l.isEmpty() ? "暂无游戏" : "没有更多了");
    }

    static Map<String, Object> gameList(Req q, List<JsonObject> all) {
        return m("list", store.gamesOut(page(q, all), q.user()));
    }

    static List<JsonObject> filter(Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : store.games) {
            if (p.test(g)) {
                l.add(g);
            }
        }
        return l;
    }

    static List<JsonObject> sorted(List<JsonObject> l, String order) {
        List<JsonObject> out = new ArrayList<>(l);
        Comparator<JsonObject> hot = Comparator.comparingDouble(g -> -d(g, "totaldown"));
        switch (order) {
            case "1":
                out.sort(hot);
                break;
            case "3":
                out.sort(Comparator.comparingDouble(g -> -d(g, "newstime")));
                break;
            case "201":
                out.sort(Comparator.<JsonObject>comparingInt(g -> b(g, "tuijian") ? 0 : 1).thenComparing(hot));
                break;
            default:
                break;
        }
        return out;
    }

    private static boolean inCategory(JsonObject g, String cateId) {
        for (JsonElement e : g.has("newCateList") ? g.getAsJsonArray("newCateList") : new JsonArray()) {
            if (cateId.equals(s(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    /** sizeCate ids carry their bounds in MB: {id, title, min, max}. */
    private static boolean inSize(JsonObject g, String sizeId) {
        for (JsonElement e : store.seedArray("sizeCate")) {
            JsonObject c = e.getAsJsonObject();
            if (sizeId.equals(s(c, "id"))) {
                double mb = d(g, "sizeMb");
                return mb >= d(c, "min") && (d(c, "max") <= 0 || mb < d(c, "max"));
            }
        }
        return true;
    }

    private static JsonArray categoriesOf(String classId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seedArray("categories")) {
            String id = s(e.getAsJsonObject(), "id");
            if (!filter(g -> ("0".equals(classId) || classId.equals(s(g, "classid"))) && inCategory(g, id)).isEmpty()) {
                out.add(e);
            }
        }
        return out;
    }

    static JsonObject needGame(String idOrPackage) {
        JsonObject g = store.game(idOrPackage);
        if (g == null) {
            throw new Fail(0, "游戏不存在");
        }
        return g;
    }

    /** gameJson: installed apps [{packageName, versionCode}] -> catalogue games with a newer build. */
    private static Object upgrade(Req q) {
        List<JsonObject> l = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(q.get("gameJson")).getAsJsonArray()) {
                JsonObject app = e.getAsJsonObject();
                JsonObject g = store.game(s(app, "packageName"));
                if (g != null && i(g, "versionCode") > i(app, "versionCode")) {
                    l.add(g);
                }
            }
        } catch (RuntimeException e) {
            throw new Fail(0, "gameJson 格式不正确");
        }
        return m("list", store.gamesOut(l, q.user()));
    }

    // ------------------------------------------------------------------ open servers

    /** ids: JSON array of game ids (or null); gameId: one game; type 1 upcoming, 2 opened. */
    private static Object servers(Req q) {
        List<String> ids = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(q.get("ids").isEmpty() ? "null" : q.get("ids"));
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    ids.add(x.getAsString());
                }
            }
        } catch (RuntimeException ignored) {
            // not a JSON list: no id filter
        }
        JsonObject game = q.get("gameId").isEmpty() ? null : needGame(q.get("gameId"));
        long t = now();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sv : store.servers) {
            long open = (long) d(sv, "newstime");
            if ((ids.isEmpty() || ids.contains(s(sv, "gameId")))
                    && (game == null || s(game, "id").equals(s(sv, "gameId")))
                    && (!"1".equals(q.get("type")) || open > t) && (!"2".equals(q.get("type")) || open <= t)) {
                l.add(sv);
            }
        }
        l.sort(Comparator.<JsonObject>comparingInt(sv -> d(sv, "newstime") > t ? 0 : 1)
                .thenComparingDouble(sv -> Math.abs(d(sv, "newstime") - t)));
        List<Object> out = new ArrayList<>();
        for (JsonObject sv : page(q, l)) {
            long open = (long) d(sv, "newstime");
            JsonObject g = store.game(s(sv, "gameId"));
            // state is the text the rows show beside the game: the server's name.
            out.add(m("title", s(sv, "title"), "state", s(sv, "title"), "newstime", open,
                    "countdownSecond", Math.max(0, open - t), "game", g == null ? null : store.gameOut(g, q.user())));
        }
        return out;
    }
}
