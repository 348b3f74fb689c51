// Stand-in server: coupon and gift-code routes (take once, stock, SVIP-only coupons, gold-priced gifts).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.GameBoxServer.*;

/**
 * 代金券与礼包. A coupon is taken once per user while its stock lasts; a gift code is handed out
 * once per user from the gift's code list.
 */
final class CouponRoutes {

    private CouponRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/coupon/mine", CouponRoutes::mine);
        r.put("api/coupon/coupon", q -> {
            JsonObject g = store.game(q.get("gameId"));
            String gameId = g == null ? q.get("gameId") : s(g, "id");
            List<Object> l = new ArrayList<>();
            for (JsonObject c : store.coupons) {
                if (s(c, "gameId").equals(gameId) || "0".equals(s(c, "gameId"))) {
                    l.add(out(c, q.user()));
                }
            }
            return m("couponList", l);
        });
        r.put("api/coupon/push", q -> {
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject c : store.coupons) {
                if (b(c, "push") && taken(u, c) == null && u.pushShown.add(s(c, "id"))) {
                    l.add(out(c, u));
                }
            }
            return m("couponList", l);
        });
        r.put("api/coupon/getPush", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : store.coupons) {
                if (b(c, "push")) {
                    l.add(out(c, q.user()));
                }
            }
            return m("couponList", l);
        });
        r.put("api/coupon/take", CouponRoutes::take);
        r.put("api/card/index", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : store.gifts) {
                if (q.get("gameId").isEmpty() || s(c, "gameId").equals(q.get("gameId"))
                        || q.get("gameId").equals(s(store.game(s(c, "gameId")), "packageName"))) {
                    l.add(card(c, q.user()));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/card/mine", q -> {
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject c : store.gifts) {
                if (u.cards.containsKey(s(c, "id"))) {
                    l.add(card(c, u));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/card/get", CouponRoutes::getCard);
    }

    // ------------------------------------------------------------------ coupons

    /** The user's copy of coupon {@code c}, or null when not taken. */
    static JsonObject taken(Store.User u, JsonObject c) {
        if (u != null) {
            for (JsonObject mine : u.coupons) {
                if (s(mine, "couponId").equals(s(c, "id"))) {
                    return mine;
                }
            }
        }
        return null;
    }

    static List<JsonObject> usable(Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject mine : u.coupons) {
            if (!b(mine, "used") && d(mine, "expireTime") > now()) {
                l.add(mine);
            }
        }
        return l;
    }

    /** BeanCoupon: times are the user's own once taken, else what taking it now would give. */
    private static Map<String, Object> out(JsonObject c, Store.User u) {
        JsonObject mine = taken(u, c);
        long created = mine == null ? now() : (long) d(mine, "createTime");
        JsonObject g = store.game(s(c, "gameId"));
        return m("id", i(c, "id"), "gameId", s(c, "gameId"), "packageName", g == null ? "" : s(g, "packageName"),
                "title", s(c, "title"), "remark", s(c, "remark"), "money", i(c, "money"),
                "reachMoney", s(c, "reachMoney"), "period", i(c, "period"), "createTime", created,
                "expireTime", created + i(c, "period") * 86400L, "type", i(c, "type"), "getStatus", mine != null);
    }

    /** state 0 usable, 1 expired, 2 used. */
    private static Object mine(Req q) {
        Store.User u = q.need();
        String state = q.get("state").isEmpty() ? "0" : q.get("state");
        List<Object> l = new ArrayList<>();
        for (JsonObject mine : u.coupons) {
            boolean used = b(mine, "used");
            boolean expired = !used && d(mine, "expireTime") <= now();
            String st = used ? "2" : expired ? "1" : "0";
            JsonObject c = coupon(s(mine, "couponId"));
            if (st.equals(state) && c != null) {
                l.add(out(c, u));
            }
        }
        return m("couponList", page(q, l));
    }

    private static JsonObject coupon(String id) {
        for (JsonObject c : store.coupons) {
            if (s(c, "id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static Object take(Req q) {
        Store.User u = q.need();
        JsonObject c = coupon(q.get("couponId"));
        if (c == null) {
            throw new Fail(0, "代金券不存在");
        }
        if (taken(u, c) != null) {
            throw new Fail(0, "您已领取过该代金券");
        }
        if (i(c, "type") == 1 && !u.isSvip) {
            throw new Fail(0, "该代金券仅限SVIP领取");
        }
        if (i(c, "stock") <= 0) {
            throw new Fail(0, "代金券已被领完");
        }
        c.addProperty("stock", i(c, "stock") - 1);
        give(u, c);
        return new Ok(m(), "领取成功，可在“我的代金券”中查看");
    }

    /** The user's own copy of coupon {@code c}, valid for its period from now. */
    static void give(Store.User u, JsonObject c) {
        JsonObject mine = new JsonObject();
        mine.addProperty("couponId", s(c, "id"));
        mine.addProperty("createTime", now());
        mine.addProperty("expireTime", now() + i(c, "period") * 86400L);
        mine.addProperty("used", false);
        u.coupons.add(mine);
    }

    // ------------------------------------------------------------------ gift codes

    static Map<String, Object> card(JsonObject c, Store.User u) {
        JsonArray codes = c.getAsJsonArray("codes");
        int remain = codes == null ? 0 : codes.size();
        JsonObject g = store.game(s(c, "gameId"));
        return m("id", s(c, "id"), "title", s(c, "title"), "titlepic", g == null ? "" : s(g, "titlepic"),
                "cardbody", s(c, "cardbody"), "cardpass", u == null ? "" : u.cards.getOrDefault(s(c, "id"), ""),
                "need_gold", s(c, "need_gold"), "remain", remain,
                "redeem_num", String.valueOf(i(c, "taken")), "redeem_num_text", "已领取" + i(c, "taken") + "份",
                "click_id", "card_" + s(c, "id"));
    }

    private static Object getCard(Req q) {
        Store.User u = q.need();
        if (u.mobile.isEmpty()) {
            throw new Fail(-8, "请先绑定手机");
        }
        JsonObject c = null;
        for (JsonObject x : store.gifts) {
            c = s(x, "id").equals(q.get("cardId")) ? x : c;
        }
        if (c == null) {
            throw new Fail(0, "礼包不存在");
        }
        if (u.cards.containsKey(s(c, "id"))) {
            return new Ok(card(c, u), "您已领取过该礼包");
        }
        JsonArray codes = c.getAsJsonArray("codes");
        if (codes == null || codes.size() == 0) {
            throw new Fail(0, "礼包已被领完");
        }
        int gold = i(c, "need_gold");
        if (gold > u.gold) {
            throw new Fail(-34, "金币不足，需要" + gold + "金币");
        }
        if (gold > 0) {
            store.credit(u, "gold", -gold, "兑换礼包：" + s(c, "title"));
        }
        u.cards.put(s(c, "id"), codes.remove(0).getAsString());
        c.addProperty("taken", i(c, "taken") + 1);
        return new Ok(card(c, u), "领取成功");
    }
}
