// Stand-in server: the routes of the Up screens (classify, collections, UP user page, bounty tasks,
// 648 gifts, open-account purchase).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.GameBoxServer.*;

/**
 * Up 界面: classify groups and their items, UP collections and their games, the UP user page
 * (follow counts, block list), bounty tasks (taken once per user while stock lasts, submitted once
 * within the time limit for gold), the 648 gift page and the open-account purchase, which pays
 * through no billing channel here and so always answers unpaid. Seed keys: upClassify,
 * upCollections, upBountyTasks, upGift648, upOpenAccounts.
 */
final class UpRoutes {

    private static Store owner;
    private static List<JsonObject> tasks;
    private static final List<JsonObject> records = new ArrayList<>();    // {id, taskId, userId, status, deadline}
    private static final Map<String, Set<String>> blocks = new HashMap<>(); // userId -> blocked user ids

    private UpRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/game/classify", q -> m("list", store.seedObject("upClassify").get("groups")));
        r.put("api/game/classifyCate", q -> {
            String cateId = q.get("cateId");
            List<Object> l = new ArrayList<>();
            if ("0".equals(cateId)) {
                for (JsonObject c : collections()) {
                    l.add(m("id", s(c, "id"), "big_id", cateId, "title", s(c, "title"), "click_id", "collection_" + s(c, "id")));
                }
            } else {
                for (JsonElement e : store.seedArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!"0".equals(s(c, "id"))) {
                        l.add(m("id", s(c, "id"), "big_id", cateId, "title", s(c, "title"), "click_id", "cate_" + s(c, "id")));
                    }
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/collection/index", q -> {
            List<JsonObject> all = collections();
            if ("1".equals(q.get("sortType"))) {
                all.sort((a, b) -> Double.compare(d(a, "ageDays"), d(b, "ageDays")));
            } else if ("2".equals(q.get("sortType"))) {
                all.sort((a, b) -> Integer.compare(i(b, "collects"), i(a, "collects")));
            }
            List<Object> l = new ArrayList<>();
            for (JsonObject c : all) {
                // collect: whether the caller collected it; nothing collects a collection here
                l.add(m("id", s(c, "id"), "title", s(c, "title"), "listBanner", s(c, "listBanner"),
                        "collect", 0, "collects", i(c, "collects")));
            }
            return m("list", page(q, l));
        });
        r.put("api/collection/detail", q -> {
            for (JsonObject c : collections()) {
                if (s(c, "id").equals(q.get("id"))) {
                    List<JsonObject> games = new ArrayList<>();
                    for (JsonElement id : c.getAsJsonArray("gameIds")) {
                        JsonObject g = store.game(id.getAsString());
                        if (g != null) {
                            games.add(g);
                        }
                    }
                    return GameRoutes.gameList(q, games);
                }
            }
            throw new Fail(0, "合集不存在");
        });
        r.put("api/user/indexInfo", UpRoutes::indexInfo);
        r.put("api/user/block", q -> {
            Store.User me = q.need();
            Store.User other = other(q);
            if (other == me) {
                throw new Fail(0, "不能拉黑自己");
            }
            if ("0".equals(q.get("status"))) {
                blocked(me).remove(other.id);
                return new Ok(m(), "已取消拉黑");
            }
            blocked(me).add(other.id);
            me.follows.remove(other.id);
            return new Ok(m(), "已拉黑，将不再看到TA的内容");
        });
        r.put("api/bounty/receive", UpRoutes::receiveTask);
        r.put("api/bounty/submit", UpRoutes::submitTask);
        r.put("api/card/gift648Log", q -> {
            JsonObject cfg = store.seedObject("upGift648");
            JsonArray log = cfg.getAsJsonArray("log");
            int taken = 0;
            for (Store.User u : store.users.values()) {
                for (JsonElement id : cfg.getAsJsonArray("cardIds")) {
                    taken += u.cards.containsKey(id.getAsString()) ? 1 : 0;
                }
            }
            return m("rule_text", s(cfg, "rule_text"), "num", log.size() + taken, "list", log,
                    "configs", cfg.get("configs"));
        });
        r.put("api/card/gift648List", q -> {
            Store.User u = q.num("type", 1) == 1 ? q.user() : q.need();
            List<Object> l = new ArrayList<>();
            for (JsonElement id : store.seedObject("upGift648").getAsJsonArray("cardIds")) {
                for (JsonObject c : store.gifts) {
                    if (s(c, "id").equals(id.getAsString()) && (q.num("type", 1) == 1 || u.cards.containsKey(s(c, "id")))) {
                        l.add(CouponRoutes.card(c, u));
                    }
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/openAccount/buy", q -> {
            q.need();
            for (JsonElement e : store.seedArray("upOpenAccounts")) {
                if (s(e.getAsJsonObject(), "id").equals(q.get("id"))) {
                    throw new Fail(0, "支付未完成：此处没有可用的支付渠道");
                }
            }
            throw new Fail(0, "该开局号不存在或已售出");
        });
    }

    // ------------------------------------------------------------------ state of this server start

    /** Bounty stock and records, block lists: begun again with each new store. */
    private static void sync() {
        if (owner != store) {
            owner = store;
            tasks = store.objects("upBountyTasks");
            records.clear();
            blocks.clear();
        }
    }

    private static List<JsonObject> collections() {
        return store.objects("upCollections");
    }

    private static Set<String> blocked(Store.User u) {
        sync();
        return blocks.computeIfAbsent(u.id, k -> new HashSet<>());
    }

    private static Store.User other(Req q) {
        Store.User other = store.users.get(q.get("userId"));
        if (other == null) {
            throw new Fail(0, "用户不存在");
        }
        return other;
    }

    // ------------------------------------------------------------------ UP user page

    private static Object indexInfo(Req q) {
        Store.User me = q.user();
        Store.User other = other(q);
        int fans = 0;
        for (Store.User u : store.users.values()) {
            fans += u.follows.contains(other.id) ? 1 : 0;
        }
        Map<String, Object> up = m("nickname", other.nickname, "avatar", other.avatar,
                "focus_count", other.follows.size(), "fans_count", fans,
                "ip_region", ipRegion(other));
        return m("is_self", other == me, "is_focus", me != null && me.follows.contains(other.id) ? 1 : 0, "up", up);
    }

    /** Where the user was last seen: the last IP lookup the app reported for them, else 未知. */
    private static String ipRegion(Store.User u) {
        String region = "未知";
        for (JsonObject o : store.ipLog) {
            JsonElement e = o.get("data");
            if (s(o, "userId").equals(u.id) && e != null && e.isJsonObject()) {
                JsonObject d = e.getAsJsonObject();
                if (d.has("data") && d.get("data").isJsonObject()) {
                    d = d.getAsJsonObject("data");             // the whole ip.taobao answer
                }
                String r = s(d, "region").isEmpty() ? s(d, "country") : s(d, "region");
                region = r.isEmpty() ? region : r;
            }
        }
        return region;
    }

    // ------------------------------------------------------------------ bounty tasks

    private static Object receiveTask(Req q) {
        Store.User u = q.need();
        sync();
        JsonObject task = null;
        for (JsonObject t : tasks) {
            task = s(t, "id").equals(q.get("id")) ? t : task;
        }
        if (task == null) {
            throw new Fail(0, "任务不存在");
        }
        for (JsonObject rec : records) {
            if (s(rec, "taskId").equals(s(task, "id")) && s(rec, "userId").equals(u.id) && i(rec, "status") != 3) {
                throw new Fail(0, i(rec, "status") == 1 ? "任务已领取，快去完成吧" : "该任务已完成");
            }
        }
        if (i(task, "residue") <= 0) {
            throw new Fail(0, "任务已被领完");
        }
        task.addProperty("residue", i(task, "residue") - 1);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(store.newId()));
        rec.addProperty("taskId", s(task, "id"));
        rec.addProperty("userId", u.id);
        rec.addProperty("status", 1);
        rec.addProperty("deadline", now() + (long) d(task, "limited_time"));
        records.add(rec);
        return new Ok(m("id", s(rec, "id"), "status", 1), "领取成功");
    }

    /** Within the time limit the task completes (status 2) and pays its gold; after it, status 3. */
    private static Object submitTask(Req q) {
        Store.User u = q.need();
        sync();
        for (JsonObject rec : records) {
            if (s(rec, "id").equals(q.get("recordId")) && s(rec, "userId").equals(u.id)) {
                if (i(rec, "status") != 1) {
                    throw new Fail(0, i(rec, "status") == 2 ? "任务已提交" : "任务已过期");
                }
                if (now() > (long) d(rec, "deadline")) {
                    rec.addProperty("status", 3);
                    return new Ok(m("id", s(rec, "id"), "status", 3), "任务已过期");
                }
                rec.addProperty("status", 2);
                int gold = 0;
                for (JsonObject t : tasks) {
                    gold = s(t, "id").equals(s(rec, "taskId")) ? i(t, "gold") : gold;
                }
                store.credit(u, "gold", gold, "悬赏任务奖励");
                return new Ok(m("id", s(rec, "id"), "status", 2), "任务完成").point("悬赏任务", "金币+", gold);
            }
        }
        throw new Fail(0, "任务记录不存在");
    }
}
