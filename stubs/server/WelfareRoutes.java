// Stand-in server: rebate (fanli) claims, game transfer (zhuanyou) points, gift detail and 淘号, recycle record deletion.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.GameBoxServer.*;

/**
 * 返利与转游. A rebate claim names one of the user's sub-accounts of a rebate game, a day within the
 * claim window and the role it was paid for; one claim per sub-account and day. A transfer spends
 * transfer points (zyd) on one rule of a transfer game, once per game; its record tells how much
 * the user has paid in that game against the rule's condition.
 */
final class WelfareRoutes {

    private WelfareRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/rebate/gameList", q -> m("list", page(q, games(q, "rebate"))));
        r.put("api/rebate/mine", q -> {
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject c : store.rebates) {
                if (s(c, "userId").equals(u.id)) {
                    JsonObject out = c.deepCopy();
                    out.remove("userId");
                    out.add("game", GSON.toJsonTree(store.gameOut(store.game(s(c, "gameId")), u)));
                    l.add(out);
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/rebate/submit", WelfareRoutes::submitRebate);
        r.put("api/zhuanyou/gameList", q -> m("list", page(q, games(q, "zhuanyou"))));
        r.put("api/zhuanyou/rules", q -> {
            q.need();
            JsonObject g = store.game(q.get("gameId"));
            List<Object> l = new ArrayList<>();
            for (JsonObject rule : rules(g)) {
                l.add(ruleOut(rule));
            }
            return m("list", l);
        });
        r.put("api/zhuanyou/submit", WelfareRoutes::submitZhuanyou);
        r.put("api/zhuanyou/record", q -> {
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject t : store.transfers) {
                if (s(t, "userId").equals(u.id)) {
                    l.add(m("id", i(t, "id"), "game", store.gameOut(store.game(s(t, "gameId")), u),
                            "status", m("str", "审核中", "color", "#FF7A00"), "rule", t.get("rule")));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/zhuanyou/recordRmb", q -> {
            Store.User u = q.need();
            for (JsonObject t : store.transfers) {
                if (s(t, "id").equals(q.get("recordId")) && s(t, "userId").equals(u.id)) {
                    double paid = 0;
                    for (JsonObject x : store.xiaohao) {
                        paid += s(x, "userId").equals(u.id) && s(x, "gameId").equals(s(t, "gameId")) ? d(x, "paySum") : 0;
                    }
                    double need = d(t.getAsJsonObject("rule"), "rmb") - paid;
                    return new Ok(m(), "转入后已充值" + money(paid) + "元，"
                            + (need > 0 ? "还需充值" + money(need) + "元达成奖励条件" : "已达成奖励条件"));
                }
            }
            throw new Fail(0, "转游记录不存在");
        });
        r.put("api/card/read", q -> CouponRoutes.card(gift(q.get("cardId")), q.user()));
        r.put("api/card/taohao", q -> {
            // 淘号: the codes other users took, to try when none are left
            JsonObject c = gift(q.get("cardId"));
            Store.User me = q.user();
            List<Object> l = new ArrayList<>();
            for (Store.User u : store.users.values()) {
                if (u != me && u.cards.containsKey(s(c, "id"))) {
                    l.add(CouponRoutes.card(c, u));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/xiaohao/changeRecycleStatus", q -> {
            // status -1 deletes a record that can no longer be redeemed
            Store.User u = q.need();
            for (JsonObject rc : store.recycles) {
                if (s(rc, "id").equals(q.get("recycleId")) && s(rc, "mem_id").equals(u.id)) {
                    if (!"-1".equals(q.get("status"))) {
                        throw new Fail(0, "不支持的操作");
                    }
                    if (i(rc, "status") == 0 && d(rc, "create_time")
                            + i(store.seedObject("recycle"), "redeemHours") * 3600L > now()) {
                        throw new Fail(0, "可赎回的记录不能删除");
                    }
                    store.recycles.remove(rc);
                    return new Ok(m(), "删除成功");
                }
            }
            throw new Fail(0, "回收记录不存在");
        });
    }

    /** The seed's game ids under {@code key}.games matching the keyword, as BeanGame rows. */
    private static List<JsonObject> games(Req q, String key) {
        Store.User u = q.need();
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : store.seedObject(key).getAsJsonArray("games")) {
            JsonObject g = store.game(id.getAsString());
            if (g != null && contains(s(g, "title"), q.get("keyword"))) {
                l.add(g);
            }
        }
        return store.gamesOut(l, u);
    }

    private static JsonObject gift(String id) {
        for (JsonObject c : store.gifts) {
            if (s(c, "id").equals(id)) {
                return c;
            }
        }
        throw new Fail(0, "礼包不存在");
    }

    private static String money(double yuan) {
        return yuan == Math.floor(yuan) ? String.valueOf((long) yuan) : String.format("%.2f", yuan);
    }

    /**
     * gameId (or appId, the package) must be a rebate game and xhId the user's sub-account of it,
     * with payments; date (yyyy-MM-dd) within the last {@code days} days.
     */
    private static Object submitRebate(Req q) {
        Store.User u = q.need();
        JsonObject cfg = store.seedObject("rebate");
        JsonObject g = store.game(q.get("gameId").isEmpty() ? q.get("appId") : q.get("gameId"));
        boolean offered = false;
        for (JsonElement id : cfg.getAsJsonArray("games")) {
            offered |= g != null && id.getAsString().equals(s(g, "id"));
        }
        if (!offered) {
            throw new Fail(0, "该游戏暂不支持返利申请");
        }
        JsonObject x = null;
        for (JsonObject o : store.xiaohao) {
            x = s(o, "id").equals(q.get("xhId")) && s(o, "userId").equals(u.id) && s(o, "gameId").equals(s(g, "id")) ? o : x;
        }
        if (x == null) {
            throw new Fail(0, "请选择该游戏的小号");
        }
        if (d(x, "paySum") <= 0) {
            throw new Fail(0, "该小号暂无充值，无法申请返利");
        }
        LocalDate day;
        try {
            day = LocalDate.parse(q.get("date"));
        } catch (DateTimeParseException e) {
            throw new Fail(0, "请填写充值日期，如 " + LocalDate.now(Store.ZONE));
        }
        if (day.isAfter(LocalDate.now(Store.ZONE)) || day.isBefore(LocalDate.now(Store.ZONE).minusDays(i(cfg, "days")))) {
            throw new Fail(0, "只能申请近" + i(cfg, "days") + "天内的充值返利");
        }
        needRole(q);
        for (JsonObject c : store.rebates) {
            if (s(c, "xhId").equals(s(x, "id")) && s(c, "date").equals(day.toString())) {
                throw new Fail(0, "该小号当日的充值已申请过返利");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", store.newId());
        c.addProperty("userId", u.id);
        c.addProperty("gameId", s(g, "id"));
        c.addProperty("xhId", s(x, "id"));
        c.addProperty("nickname", s(x, "nickname"));
        c.addProperty("date", day.toString());
        c.addProperty("gameArea", q.get("gameArea"));
        c.addProperty("gameRoleName", q.get("gameRoleName"));
        c.addProperty("gameRoleId", q.get("gameRoleId"));
        c.addProperty("contact", q.get("contact"));
        c.addProperty("remark", q.get("remark"));
        c.add("status", GSON.toJsonTree(m("str", "审核中", "color", "#FF7A00")));
        c.addProperty("createTime", now());
        store.rebates.add(0, c);
        return new Ok(m(), "提交成功，请等待审核");
    }

    private static void needRole(Req q) {
        if (q.get("gameArea").isEmpty()) {
            throw new Fail(0, "请填写游戏区服");
        }
        if (q.get("gameRoleName").isEmpty()) {
            throw new Fail(0, "请填写角色名");
        }
    }

    private static List<JsonObject> rules(JsonObject g) {
        JsonObject all = store.seedObject("zhuanyou").getAsJsonObject("rules");
        List<JsonObject> l = new ArrayList<>();
        if (g != null && all.has(s(g, "id"))) {
            for (JsonElement e : all.getAsJsonArray(s(g, "id"))) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    /** Rule rows in the app's JSON (the record's rule also carries sdk_id, the game). */
    private static Map<String, Object> ruleOut(JsonObject rule) {
        return m("id", i(rule, "id"), "content", s(rule, "content"), "rmb", (float) d(rule, "rmb"),
                "rmb_str", "转入后充值满" + money(d(rule, "rmb")) + "元", "zyd", i(rule, "zyd"),
                "zyd_str", i(rule, "zyd") + "点");
    }

    /** Spends the rule's points on the game (gameId: id or package), once per game and user. */
    private static Object submitZhuanyou(Req q) {
        Store.User u = q.need();
        JsonObject g = store.game(q.get("gameId"));
        JsonObject rule = null;
        for (JsonObject o : rules(g)) {
            rule = s(o, "id").equals(q.get("ruleId")) ? o : rule;
        }
        if (rule == null) {
            throw new Fail(0, "转游方案不存在");
        }
        for (JsonObject t : store.transfers) {
            if (s(t, "userId").equals(u.id) && s(t, "gameId").equals(s(g, "id"))) {
                throw new Fail(0, "每款游戏仅能申请一次转游");
            }
        }
        needRole(q);
        if (u.zyd < i(rule, "zyd")) {
            throw new Fail(0, "转游点不足，当前" + u.zyd + "点");
        }
        u.zyd -= i(rule, "zyd");
        Map<String, Object> out = ruleOut(rule);
        out.put("sdk_id", i(g, "id"));
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId());
        t.addProperty("userId", u.id);
        t.addProperty("gameId", s(g, "id"));
        t.add("rule", GSON.toJsonTree(out));
        t.addProperty("gameArea", q.get("gameArea"));
        t.addProperty("gameRoleName", q.get("gameRoleName"));
        t.addProperty("gameRoleId", q.get("gameRoleId"));
        t.addProperty("contact", q.get("contact"));
        store.transfers.add(0, t);
        return new Ok(m(), "提交成功，已扣除" + i(rule, "zyd") + "转游点");
    }
}
