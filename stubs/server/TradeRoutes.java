// Stand-in server: sub-account (xiaohao) routes: market, orders, recycle / redeem, transfer points.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.GameBoxServer.*;

/**
 * 小号交易. Sub-accounts come from the seed (per user and game, with what was paid on them); a
 * recycled sub-account turns into platform coins and can be redeemed for a fee within the limit.
 */
final class TradeRoutes {

    private TradeRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/xiaohao/tradeList", q -> {
            boolean done = "1".equals(q.get("isDone"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : store.trades) {
                if (i(t, "status") == (done ? 7 : 3)
                        && (q.get("gameId").isEmpty() || s(t, "gameId").equals(q.get("gameId")))
                        && (q.get("tradeId").isEmpty() || s(t, "id").equals(q.get("tradeId")))
                        && (q.get("deviceFrom").isEmpty() || onPlatform(t, q.get("deviceFrom")))) {
                    l.add(t);
                }
            }
            switch (q.get("order")) {
                case "2":
                    l.sort(Comparator.comparingDouble(t -> d(t, "price")));
                    break;
                case "3":
                    l.sort(Comparator.comparingDouble(t -> -d(t, "price")));
                    break;
                default:
                    l.sort(Comparator.comparingDouble(t -> -d(t, "createTime")));
            }
            return m("list", trades(page(q, l), q.user()));
        });
        r.put("api/xiaohao/myTradeList", q -> {
            Store.User u = q.need();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : store.trades) {
                if (s(t, "sellerId").equals(u.id) && ("-1".equals(q.get("status")) || q.get("status").isEmpty()
                        || s(t, "status").equals(q.get("status")))) {
                    l.add(t);
                }
            }
            return m("list", trades(page(q, l), u));
        });
        r.put("api/xiaohao/createTrade", TradeRoutes::createTrade);
        r.put("api/xiaohao/createOrder", TradeRoutes::createOrder);
        r.put("api/xiaohao/myOrderList", q -> {
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject o : store.orders) {
                if (s(o, "buyerId").equals(u.id) && ("-1".equals(q.get("status")) || q.get("status").isEmpty()
                        || s(o, "status").equals(q.get("status")))) {
                    JsonObject out = o.deepCopy();
                    out.remove("buyerId");
                    out.add("trade", GSON.toJsonTree(trades(List.of(trade(s(o, "ss_id"))), u).get(0)));
                    l.add(out);
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/xiaohao/myList", q -> {
            Store.User u = q.need();
            JsonObject g = store.game(q.get("gameId"));
            List<Object> l = new ArrayList<>();
            for (JsonObject x : store.xiaohao) {
                if (s(x, "userId").equals(u.id) && g != null && s(x, "gameId").equals(s(g, "id")) && i(x, "status") == 0) {
                    l.add(m("id", i(x, "id"), "nickname", s(x, "nickname"), "rmb", (float) d(x, "paySum")));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/xiaohao/allPayerList", q -> {
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject x : store.xiaohao) {
                JsonObject g = store.game(s(x, "gameId"));
                if (s(x, "userId").equals(u.id) && g != null && contains(s(g, "title"), q.get("keyword"))) {
                    boolean free = i(x, "status") == 0;
                    l.add(m("id", i(x, "id"), "nickname", s(x, "nickname"), "gameName", s(g, "title"),
                            "gameIcon", s(g, "titlepic"), "pkgName", s(g, "packageName"), "viewType", 0,
                            "statusInfo", m("str", free ? "可回收" : i(x, "status") == 1 ? "已回收" : "交易中",
                                    "color", free ? "#FF7A00" : "#999999")));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/xiaohao/paySum", q -> {
            JsonObject x = mine(q.need(), q.get("xhId"));
            int ptb = recyclePtb(x);
            JsonObject cfg = store.seedObject("recycle");
            return m("pay_sum", (float) d(x, "paySum"), "recycle_ptb", ptb, "fee_rate", d(cfg, "feeRate"),
                    "min_fee_ptb", i(cfg, "minFeePtb"), "text1", "回收可得" + ptb + "平台币（累计充值的"
                            + Math.round(d(cfg, "rate") * 100) + "%），" + i(cfg, "redeemHours") + "小时内可赎回");
        });
        r.put("api/xiaohao/recycle", TradeRoutes::recycle);
        r.put("api/xiaohao/myRecycleList", q -> {
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject rc : store.recycles) {
                if (s(rc, "mem_id").equals(u.id)) {
                    l.add(recycleOut(rc, u));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/xiaohao/redeem", TradeRoutes::redeem);
        r.put("api/zhuanyou/getBalance", q -> m("bal", q.need().zyd));
    }

    // ------------------------------------------------------------------ market and orders

    private static JsonObject trade(String id) {
        for (JsonObject t : store.trades) {
            if (s(t, "id").equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** BeanXiaoHaoTrade rows (+ id, status, xhId, gameArea, desc for the detail and order screens). */
    private static List<Object> trades(List<JsonObject> l, Store.User u) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : l) {
            JsonObject g = store.game(s(t, "gameId"));
            JsonObject x = xiaohao(s(t, "xhId"));
            out.add(m("id", s(t, "id"), "title", s(t, "title"), "price", (float) d(t, "price"),
                    "paySum", x == null ? "0" : s(x, "paySum"), "showTime", (long) d(t, "createTime"),
                    "payTime", (long) d(t, "payTime"), "platforms", t.has("platforms") ? t.get("platforms") : new JsonArray(),
                    "images", t.has("images") ? t.get("images") : new JsonArray(), "status", i(t, "status"),
                    "xhId", s(t, "xhId"), "gameArea", s(t, "gameArea"), "desc", s(t, "desc"),
                    "game", g == null ? null : store.gameOut(g, u)));
        }
        return out;
    }

    /**
     * Lists one of the seller's free sub-accounts (xhId) at once (status 3, on the market). Needs a
     * bound phone (-8) and the trade SMS code (type 7) sent to it; secret is RSA like passwords.
     */
    private static Object createTrade(Req q) {
        Store.User u = q.need();
        if (u.mobile.isEmpty()) {
            throw new Fail(-8, "请先绑定手机");
        }
        JsonObject x = mine(u, q.get("xhId"));
        if (i(x, "status") != 0) {
            throw new Fail(0, "该小号当前不可出售");
        }
        double price = parse(q.get("price"));
        if (price <= 0) {
            throw new Fail(0, "请输入正确的售价");
        }
        if (q.get("title").isEmpty()) {
            throw new Fail(0, "请输入标题");
        }
        store.useCode(u.mobile, "7", q.get("smsCode"));
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(store.newId()));
        t.addProperty("sellerId", u.id);
        t.addProperty("xhId", s(x, "id"));
        t.addProperty("gameId", s(x, "gameId"));
        t.addProperty("title", q.get("title"));
        t.addProperty("price", price);
        t.addProperty("gameArea", q.get("gameArea"));
        t.addProperty("desc", q.get("desc"));
        t.addProperty("secret", store.decrypt(q.get("secret")));
        t.addProperty("status", 3);
        t.addProperty("createTime", now());
        t.add("images", q.get("images").isEmpty() ? new JsonArray() : GSON.fromJson(q.get("images"), JsonArray.class));
        JsonArray platforms = new JsonArray();
        platforms.add(GSON.toJsonTree(m("name", "安卓", "icon", "")));
        t.add("platforms", platforms);
        x.addProperty("status", 2);
        store.trades.add(0, t);
        return new Ok(m(), "提交成功，小号已上架");
    }

    /** ssId = trade id; price must be the listed price. An open order of the same trade is reused. */
    private static Object createOrder(Req q) {
        Store.User u = q.need();
        needPhoneAndName(u);
        JsonObject t = trade(q.get("ssId"));
        if (t == null || i(t, "status") != 3) {
            throw new Fail(0, "该商品已下架或已售出");
        }
        if (s(t, "sellerId").equals(u.id)) {
            throw new Fail(0, "不能购买自己出售的小号");
        }
        if (Math.abs(d(t, "price") - parse(q.get("price"))) > 0.001) {
            throw new Fail(0, "商品价格已变动，请刷新后再试");
        }
        for (JsonObject o : store.orders) {
            if (s(o, "ss_id").equals(s(t, "id")) && s(o, "buyerId").equals(u.id) && i(o, "status") == 0) {
                return new Ok(orderBean(o), "您已有该商品的待支付订单");
            }
        }
        JsonObject o = new JsonObject();
        String orderId = "XH" + now() + store.newId();
        o.addProperty("order_id", orderId);
        o.addProperty("ss_id", s(t, "id"));
        o.addProperty("xh_id", i(t, "xhId"));
        o.addProperty("mem_id", Integer.parseInt(u.id));
        o.addProperty("buyerId", u.id);
        o.addProperty("rmb", (float) d(t, "price"));
        o.addProperty("status", 0);
        o.addProperty("createTime", now());
        o.addProperty("pay_url", BASE + "float.php/float/box/pay.html?orderId=" + orderId);
        store.orders.add(0, o);
        return new Ok(orderBean(o), "下单成功，请在30分钟内完成支付");
    }

    private static Map<String, Object> orderBean(JsonObject o) {
        return m("order_id", s(o, "order_id"), "ss_id", s(o, "ss_id"), "xh_id", i(o, "xh_id"),
                "mem_id", i(o, "mem_id"), "rmb", (float) d(o, "rmb"), "status", i(o, "status"),
                "pay_url", s(o, "pay_url"));
    }

    // ------------------------------------------------------------------ recycle / redeem

    private static JsonObject xiaohao(String id) {
        for (JsonObject x : store.xiaohao) {
            if (s(x, "id").equals(id)) {
                return x;
            }
        }
        return null;
    }

    private static JsonObject mine(Store.User u, String xhId) {
        JsonObject x = xiaohao(xhId);
        if (x == null || !s(x, "userId").equals(u.id)) {
            throw new Fail(0, "小号不存在");
        }
        return x;
    }

    /** rate of the paid sum, 10 platform coins per yuan. */
    private static int recyclePtb(JsonObject x) {
        return (int) Math.floor(d(x, "paySum") * 10 * d(store.seedObject("recycle"), "rate"));
    }

    private static int redeemPtb(int recyclePtb) {
        JsonObject cfg = store.seedObject("recycle");
        return recyclePtb + Math.max((int) Math.ceil(recyclePtb * d(cfg, "feeRate")), i(cfg, "minFeePtb"));
    }

    /** needs a bound phone (-8) and an SMS code sent to it; recyclePtb must match paySum's offer. */
    private static Object recycle(Req q) {
        Store.User u = q.need();
        if (u.mobile.isEmpty()) {
            throw new Fail(-8, "请先绑定手机");
        }
        JsonObject x = mine(u, q.get("xhId"));
        if (i(x, "status") != 0) {
            throw new Fail(0, "该小号当前不可回收");
        }
        int ptb = recyclePtb(x);
        if (ptb <= 0) {
            throw new Fail(0, "该小号暂无充值，无法回收");
        }
        if (q.num("recyclePtb", -1) != ptb) {
            throw new Fail(0, "回收价格已变动，请刷新后再试");
        }
        store.useCode(u.mobile, null, q.get("smsCode"));
        x.addProperty("status", 1);
        store.credit(u, "ptb", ptb, "小号回收：" + s(x, "nickname"));
        JsonObject rc = new JsonObject();
        rc.addProperty("id", store.newId());
        rc.addProperty("xh_id", i(x, "id"));
        rc.addProperty("mem_id", u.id);
        rc.addProperty("recycle_ptb", ptb);
        rc.addProperty("gameArea", q.get("gameArea"));
        rc.addProperty("status", 0);
        rc.addProperty("create_time", now());
        rc.addProperty("update_time", now());
        store.recycles.add(0, rc);
        return new Ok(m(), "回收成功，" + ptb + "平台币已到账");
    }

    /** status 0 redeemable, 1 redeemed, 2 expired (after redeemHours). */
    private static Map<String, Object> recycleOut(JsonObject rc, Store.User u) {
        long left = (long) d(rc, "create_time") + i(store.seedObject("recycle"), "redeemHours") * 3600L - now();
        if (i(rc, "status") == 0 && left <= 0) {
            rc.addProperty("status", 2);
        }
        int st = i(rc, "status");
        JsonObject x = xiaohao(s(rc, "xh_id"));
        JsonObject g = x == null ? null : store.game(s(x, "gameId"));
        int redeem = redeemPtb(i(rc, "recycle_ptb"));
        return m("id", i(rc, "id"), "xh_id", i(rc, "xh_id"), "mem_id", Integer.parseInt(u.id),
                "app_id", g == null ? 0 : i(g, "id"), "game", g == null ? null : store.gameOut(g, u),
                "nickname", x == null ? "" : s(x, "nickname"), "pay_sum", x == null ? 0 : (float) d(x, "paySum"),
                "recycle_ptb", i(rc, "recycle_ptb"), "redeem_ptb", redeem, "redeem_price", redeem / 10f,
                "status", st, "status_info", m("str", st == 0 ? "可赎回" : st == 1 ? "已赎回" : "已过期",
                        "color", st == 0 ? "#FF7A00" : "#999999"),
                "countdown", st == 0 ? left : 0, "create_time", (long) d(rc, "create_time"),
                "update_time", (long) d(rc, "update_time"));
    }

    /** redeemPrice = the record's redeem_price (yuan); costs redeem_ptb platform coins. */
    private static Object redeem(Req q) {
        Store.User u = q.need();
        if (u.mobile.isEmpty()) {
            throw new Fail(-8, "请先绑定手机");
        }
        JsonObject rc = null;
        for (JsonObject x : store.recycles) {
            rc = s(x, "id").equals(q.get("recycleId")) && s(x, "mem_id").equals(u.id) ? x : rc;
        }
        if (rc == null) {
            throw new Fail(0, "回收记录不存在");
        }
        Map<String, Object> out = recycleOut(rc, u);
        if (i(rc, "status") != 0) {
            throw new Fail(0, "该记录当前不可赎回");
        }
        int ptb = (Integer) out.get("redeem_ptb");
        if (Math.abs(ptb / 10f - parse(q.get("redeemPrice"))) > 0.01) {
            throw new Fail(0, "赎回价格已变动，请刷新后再试");
        }
        if (u.ptb < ptb) {
            throw new Fail(0, "平台币不足，赎回需要" + ptb + "平台币");
        }
        store.credit(u, "ptb", -ptb, "小号赎回：" + out.get("nickname"));
        rc.addProperty("status", 1);
        rc.addProperty("update_time", now());
        JsonObject x = xiaohao(s(rc, "xh_id"));
        if (x != null) {
            x.addProperty("status", 0);
        }
        return new Ok(m(), "赎回成功，小号已回到您的账户");
    }

    /** Buying needs a bound phone (-8) and real-name certification (-9). */
    private static void needPhoneAndName(Store.User u) {
        if (u.mobile.isEmpty()) {
            throw new Fail(-8, "请先绑定手机");
        }
        if (u.authStatus != 2) {
            throw new Fail(-9, "请先完成实名认证");
        }
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 设备筛选："1" 安卓，"2" iOS，按交易的 platforms 名称判断。 */
    static boolean onPlatform(JsonObject t, String deviceFrom) {
        String want = "1".equals(deviceFrom) ? "安卓" : "iOS";
        if (t.has("platforms")) {
            for (com.google.gson.JsonElement p : t.getAsJsonArray("platforms")) {
                if (want.equals(s(p.getAsJsonObject(), "name"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
