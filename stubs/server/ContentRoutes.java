// Stand-in server: comments, news, misc routes, the float.php web pages, generated images and the IP lookup.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static server.GameBoxServer.*;

/**
 * 内容接口与网页. Comments and news come from the seed and grow with what users post.
 */
final class ContentRoutes {

    private static final Map<String, byte[]> IMAGES = new HashMap<>();

    private ContentRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/comment/comments", ContentRoutes::comments);
        r.put("api/comment/hots", q -> {
            // 热门评论：sourceId 为游戏 id 或游戏名，点赞最多的在前
            JsonObject g = store.game(q.get("sourceId"));
            for (JsonObject x : store.games) {
                g = g == null && s(x, "title").equals(q.get("sourceId")) ? x : g;
            }
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : store.comments) {
                if (g != null && s(c, "gameId").equals(s(g, "id")) && s(c, "rootId").isEmpty()) {
                    l.add(c);
                }
            }
            l.sort(Comparator.comparingDouble(c -> -d(c, "likes")));
            return m("cmtSum", l.size(), "comments", outs(page(q, l), q.user()));
        });
        r.put("api/comment/replies", q -> {
            JsonObject root = comment(q.get("commentId"));
            if (root == null) {
                throw new Fail(0, "评论不存在或已删除");
            }
            List<JsonObject> l = replies(s(root, "id"));
            if ("2".equals(q.get("order"))) {
                l.sort(Comparator.comparingDouble(c -> -d(c, "createTime")));
            }
            return m("comment", out(root, q.user()), "list", outs(page(q, l), q.user()));
        });
        r.put("api/comment/submit", ContentRoutes::submit);
        r.put("api/comment/action", q -> {
            Store.User u = q.need();
            JsonObject c = comment(q.get("commentId"));
            if (c == null) {
                throw new Fail(0, "评论不存在或已删除");
            }
            JsonArray likedBy = c.has("likedBy") ? c.getAsJsonArray("likedBy") : new JsonArray();
            boolean liked = likedBy.remove(GSON.toJsonTree(u.id));
            if (!liked) {
                likedBy.add(u.id);
            }
            c.add("likedBy", likedBy);
            c.addProperty("likes", i(c, "likes") + (liked ? -1 : 1));
            return new Ok(i(c, "likes"), liked ? "已取消点赞" : "点赞成功");
        });
        r.put("api/admin/delComment", q -> {
            admin(q);
            JsonObject c = comment(q.get("commentId"));
            if (c == null) {
                throw new Fail(0, "评论不存在或已删除");
            }
            store.comments.removeIf(x -> x == c || s(x, "rootId").equals(s(c, "id")));
            return new Ok(m(), "删除成功");
        });
        r.put("api/admin/delAvatar", q -> {
            admin(q);
            Store.User target = store.users.get(q.get("userId"));
            JsonObject c = comment(q.get("userId"));          // the app sends a comment id here
            if (target == null && c != null) {
                target = store.users.get(s(c, "userId"));
            }
            if (target == null) {
                throw new Fail(0, "用户不存在");
            }
            target.avatar = IMG + "avatar/" + target.id + ".png";
            return new Ok(m(), "已重置该用户头像");
        });
        r.put("api/news/index", q -> {
            JsonObject g = null;
            for (JsonObject x : store.games) {
                g = !q.get("gameTitle").isEmpty() && s(x, "title").equals(q.get("gameTitle")) ? x : g;
            }
            String gameId = g == null ? "" : s(g, "id");
            List<Object> l = new ArrayList<>();
            for (JsonObject n : newest()) {
                if ((q.get("gameTitle").isEmpty() || s(n, "gameId").equals(gameId))
                        && (q.get("classId").isEmpty() || s(n, "classId").equals(q.get("classId")))) {
                    l.add(news(n));
                }
            }
            return m("list", page(q, l));
        });
        r.put("api/news/message", q -> {
            List<Object> l = new ArrayList<>(), hot = new ArrayList<>();
            for (JsonObject n : newest()) {
                if (q.get("classId").isEmpty() || s(n, "classId").equals(q.get("classId"))) {
                    l.add(news(n));
                    if (b(n, "hot")) {
                        hot.add(news(n));
                    }
                }
            }
            return m("list", page(q, l), "hotTitle", "热门攻略", "hotList", hot);
        });
        r.put("api/common/aboutUs", q -> store.seedObject("about"));
        r.put("api/update/check", q -> {
            JsonObject up = store.seedObject("update");
            boolean newer = i(up, "versionCode") > q.num("versionCode", 0);
            return new Ok(up, newer ? "发现新版本 " + s(up, "versionName") : "已是最新版本");
        });
        r.put("api/common/activity", q -> {
            store.activityLog.add(log(q, "activity", q.get("activity")));
            return m();
        });
        r.put("api/common/putTaobaoIpInfo", q -> {
            try {
                store.ipLog.add(log(q, "data", JsonParser.parseString(q.get("data_json"))));
            } catch (RuntimeException e) {
                throw new Fail(0, "data_json 格式不正确");
            }
            return m();
        });
    }

    private static JsonObject log(Req q, String key, Object value) {
        Store.User u = q.user();
        JsonObject o = new JsonObject();
        o.addProperty("uuid", q.get("uuid"));
        o.addProperty("userId", u == null ? "" : u.id);
        o.addProperty("time", now());
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    private static void admin(Req q) {
        if (!q.need().isOfficial) {
            throw new Fail(0, "没有权限");
        }
    }

    // ------------------------------------------------------------------ comments

    private static JsonObject comment(String id) {
        for (JsonObject c : store.comments) {
            if (s(c, "id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static List<JsonObject> replies(String rootId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : store.comments) {
            if (s(c, "rootId").equals(rootId)) {
                l.add(c);
            }
        }
        l.sort(Comparator.comparingDouble(c -> d(c, "createTime")));
        return l;
    }

    private static Map<String, Object> who(String userId) {
        Store.User u = store.users.get(userId);
        return u == null ? null : m("userId", u.id, "nickname", u.nickname, "avatar", u.avatar, "isOfficial", u.isOfficial);
    }

    /** cy.BeanComment. */
    private static Map<String, Object> out(JsonObject c, Store.User me) {
        List<Object> images = new ArrayList<>();
        for (JsonElement e : c.has("images") ? c.getAsJsonArray("images") : new JsonArray()) {
            images.add(m("url", e.getAsString(), "largeUrl", e.getAsString()));
        }
        boolean liked = me != null && c.has("likedBy") && c.getAsJsonArray("likedBy").contains(GSON.toJsonTree(me.id));
        return m("commentId", s(c, "id"), "sourceId", s(c, "gameId"), "classId", s(c, "classId"),
                "user", who(s(c, "userId")), "replyUser", s(c, "replyUserId").isEmpty() ? null : who(s(c, "replyUserId")),
                "content", s(c, "content"), "rating", i(c, "rating"), "createTime", (long) d(c, "createTime"),
                "replyCount", s(c, "rootId").isEmpty() ? replies(s(c, "id")).size() : 0, "images", images,
                "likeCount", i(c, "likes"), "liked", liked, "titleType", b(c, "top") ? "置顶" : "",
                "hotNo", "", "goldUrl", "");
    }

    private static List<Object> outs(List<JsonObject> l, Store.User me) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : l) {
            out.add(out(c, me));
        }
        return out;
    }

    /** Root comments of a game: rating, tops and hots on page 1, then all by order (3 = hottest, else newest). */
    private static Object comments(Req q) {
        Store.User me = q.user();
        JsonObject g = store.game(q.get("sourceId"));
        String gameId = g == null ? q.get("sourceId") : s(g, "id");
        List<JsonObject> roots = new ArrayList<>(), tops = new ArrayList<>();
        for (JsonObject c : store.comments) {
            if (s(c, "gameId").equals(gameId) && s(c, "rootId").isEmpty()) {
                roots.add(c);
                if (b(c, "top")) {
                    tops.add(c);
                }
            }
        }
        List<JsonObject> hots = new ArrayList<>(roots);
        hots.removeIf(c -> i(c, "likes") < 5);
        hots.sort(Comparator.comparingDouble(c -> -d(c, "likes")));
        roots.sort("3".equals(q.get("order")) ? Comparator.comparingDouble(c -> -d(c, "likes"))
                : Comparator.comparingDouble(c -> -d(c, "createTime")));
        boolean first = q.num("page", 1) <= 1;
        return m("cmtSum", roots.size(), "rating", first ? rating(roots) : null, "tops", outs(first ? tops : List.of(), me),
                "hots", outs(first ? hots.subList(0, Math.min(3, hots.size())) : List.of(), me),
                "comments", outs(page(q, roots), me));
    }

    /** BeanRating: the mean of the comments' ratings (1-5), how many rated, and the share of each star. */
    private static Map<String, Object> rating(List<JsonObject> roots) {
        int[] stars = new int[6];
        int sum = 0, n = 0;
        for (JsonObject c : roots) {
            int r = i(c, "rating");
            if (r >= 1 && r <= 5) {
                stars[r]++;
                sum += r;
                n++;
            }
        }
        Map<String, Object> out = m("rating", n == 0 ? 0 : Math.round(sum * 10f / n) / 10f, "user_num", String.valueOf(n));
        for (int r = 1; r <= 5; r++) {
            out.put("percent" + r, n == 0 ? 0 : stars[r] * 100 / n);
        }
        return out;
    }

    /** A rated comment on a game, or a reply (replyCommentId); the day's first one earns gold. */
    private static Object submit(Req q) {
        Store.User u = q.need();
        String content = q.get("content");
        if (content.length() < 2 || content.length() > 1000) {
            throw new Fail(0, "评论内容为2-1000个字");
        }
        JsonObject c = new JsonObject();
        JsonObject parent = q.get("replyCommentId").isEmpty() || "0".equals(q.get("replyCommentId"))
                ? null : comment(q.get("replyCommentId"));
        if (parent == null) {
            JsonObject g = GameRoutes.needGame(q.get("sourceId"));
            int rating = q.num("rating", 0);
            if (rating < 1 || rating > 5) {
                throw new Fail(0, "请先评分");
            }
            c.addProperty("gameId", s(g, "id"));
            c.addProperty("rating", rating);
        } else {
            String root = s(parent, "rootId").isEmpty() ? s(parent, "id") : s(parent, "rootId");
            c.addProperty("gameId", s(parent, "gameId"));
            c.addProperty("rootId", root);
            c.addProperty("replyUserId", s(parent, "userId"));
        }
        c.addProperty("id", String.valueOf(store.newId()));
        c.addProperty("classId", q.get("classId"));
        c.addProperty("userId", u.id);
        c.addProperty("content", content);
        c.addProperty("createTime", now());
        try {
            c.add("images", q.get("images").isEmpty() ? new JsonArray() : JsonParser.parseString(q.get("images")).getAsJsonArray());
        } catch (RuntimeException e) {
            throw new Fail(0, "images 格式不正确");
        }
        store.comments.add(c);
        Ok ok = new Ok(m("commentId", s(c, "id")), parent == null ? "评论成功" : "回复成功");
        if (u.lastCommentDay != Store.today()) {
            u.lastCommentDay = Store.today();
            int gold = 5;
            store.credit(u, "gold", gold, "每日首次评论");
            ok.point("每日评论", "，金币+", gold);
        }
        return ok;
    }

    // ------------------------------------------------------------------ news

    private static List<JsonObject> newest() {
        List<JsonObject> l = new ArrayList<>(store.news);
        l.sort(Comparator.comparingDouble(n -> -d(n, "createTime")));
        return l;
    }

    private static Map<String, Object> news(JsonObject n) {
        return m("id", s(n, "id"), "title", s(n, "title"), "titlepic", s(n, "titlepic"),
                "titleurl", BASE + "float.php/float/news/" + s(n, "id") + ".html", "className", s(n, "className"),
                "tagColor", (int) Long.parseLong((s(n, "tagColor").isEmpty() ? "#ff7a00" : s(n, "tagColor")).replace("#", "ff"), 16),
                "onclick", String.valueOf(i(n, "views")), "newstime", (long) d(n, "createTime"),
                "click_id", "news_" + s(n, "id"));
    }

    // ------------------------------------------------------------------ web pages

    /** float.php/... pages: small HTML built from the user's state (?token= as JsBridge would give). */
    static byte[] webPage(Req q) {
        String p = q.path.replaceFirst("^float\\.php/float/", "");
        Store.User u;
        synchronized (store) {
            u = store.userOf(q.get("token"));
            String body = pageBody(p, q, u);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width,initial-scale=1\"><title>" + body.split("\n", 2)[0]
                    + "</title><style>body{font-family:sans-serif;margin:16px;color:#333}td,th{padding:4px 8px;"
                    + "border-bottom:1px solid #eee;text-align:left}.n{color:#ff7a00;font-size:28px}</style></head><body><h2>"
                    + body.split("\n", 2)[0] + "</h2>" + (body.contains("\n") ? body.split("\n", 2)[1] : "")
                    + "</body></html>";
            return html.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** First line = title, rest = HTML body. */
    private static String pageBody(String p, Req q, Store.User u) {
        String login = "<p>请先登录后查看。</p>";
        JsonObject cfg = store.seedObject("configs");
        if (p.startsWith("news/")) {
            for (JsonObject n : store.news) {
                if (p.equals("news/" + s(n, "id") + ".html")) {
                    return esc(s(n, "title")) + "\n<p>" + date((long) d(n, "createTime")) + " · " + esc(s(n, "className"))
                            + "</p><img src=\"" + s(n, "titlepic") + "\" width=\"100%\"><p>" + esc(s(n, "body")) + "</p>";
                }
            }
        }
        if (p.startsWith("h5/") || p.startsWith("gm/")) {
            JsonObject g = store.game(p.replaceAll("^\\w+/|\\.html$", ""));
            if (g != null) {
                return esc(s(g, "title")) + "\n<img src=\"" + s(g, "titlepic") + "\" width=\"96\"><p>" + esc(s(g, "smalltext"))
                        + "</p><p>" + (p.startsWith("gm/") ? "GM 权限说明：" + esc(s(g, "yxftitle")) : "H5 游戏页（替代服务端不含游戏内容）") + "</p>";
            }
        }
        switch (p) {
            case "box/platcoin_detail.html":
            case "box/goldcoin_detail.html": {
                String kind = p.startsWith("box/plat") ? "ptb" : "gold";
                if (u == null) {
                    return (kind.equals("ptb") ? "平台币明细" : "金币明细") + "\n" + login;
                }
                StringBuilder sb = new StringBuilder(kind.equals("ptb") ? "平台币明细\n" : "金币明细\n");
                sb.append("<table><tr><th>时间</th><th>说明</th><th>变动</th><th>余额</th></tr>");
                for (Map<String, Object> e : u.ledger) {
                    if (kind.equals(e.get("kind"))) {
                        sb.append("<tr><td>").append(date((Long) e.get("createTime"))).append("</td><td>")
                                .append(esc(String.valueOf(e.get("info")))).append("</td><td>").append(e.get("amount"))
                                .append("</td><td>").append(e.get("balance")).append("</td></tr>");
                    }
                }
                return sb.append("</table>").append(u.ledger.isEmpty() ? "<p>暂无记录</p>" : "").toString();
            }
            case "box/platcoin.html":
            case "box/balance.html":
                return "平台币\n" + (u == null ? login : "<p class=\"n\">" + u.ptb + "</p><p>其中绑定平台币 " + u.ptbFake
                        + "</p><p>充值需要接入支付渠道，替代服务端不提供充值。</p><p><a href=\"platcoin_detail.html?token="
                        + q.get("token") + "\">平台币明细</a></p>");
            case "box/goldcoin.html":
                return "金币中心\n" + (u == null ? login : "<p class=\"n\">" + u.gold + "</p><p>每日签到、每日首次评论可获得金币，"
                        + "金币可兑换礼包。</p><p><a href=\"goldcoin_detail.html?token=" + q.get("token") + "\">金币明细</a></p>");
            case "box/svip.html":
                return "SVIP\n" + (u == null ? login : "<p>" + (u.isSvip ? "您已是SVIP会员" : "您还不是SVIP会员")
                        + "</p><p>开通需要接入支付渠道，替代服务端不提供开通。</p>");
            case "box/pay.html":
                for (JsonObject o : store.orders) {
                    if (s(o, "order_id").equals(q.get("orderId"))) {
                        return "订单支付\n<p>订单号：" + esc(s(o, "order_id")) + "</p><p>金额：￥" + s(o, "rmb") + "</p><p>状态："
                                + (i(o, "status") == 1 ? "已支付" : "待支付") + "</p><p>支付需要接入支付渠道，替代服务端不提供支付。</p>";
                    }
                }
                return "订单支付\n<p>订单不存在</p>";
            case "Kefu/new_index.html": {
                JsonObject kefu = cfg.has("kefu") ? cfg.getAsJsonObject("kefu") : new JsonObject();
                return "在线客服\n<p>客服QQ：" + esc(s(kefu, "qq")) + "</p><p>工作时间：" + esc(s(cfg, "kefuTime")) + "</p>";
            }
            case "box/rebate_guide.html":
                return "返利指南\n<ol><li>在游戏内充值后，次日起可在“返利”中提交申请。</li><li>填写区服、角色名与角色ID。</li>"
                        + "<li>审核通过后返利将发放到游戏内。</li></ol>";
            case "box/agreement.html":
                return "用户协议\n<p>" + esc(s(store.seedObject("about"), "text2")) + "</p>";
            case "box/share.html":
                return "分享\n<p>" + esc(s(store.seedObject("about"), "text1")) + "</p>";
            case "box/index.html":
                return "游戏盒\n<p>" + esc(s(store.seedObject("about"), "text1")) + "</p>";
            case "comment/guide.html":
                return "评论规则\n<ol><li>评论需与游戏相关，禁止广告与人身攻击。</li><li>每日首次评论奖励5金币。</li>"
                        + "<li>违规评论将被管理员删除。</li></ol>";
            case "comment/detail.html": {
                JsonObject c = comment(q.get("commentId"));
                if (c == null) {
                    return "评论详情\n<p>评论不存在或已删除</p>";
                }
                StringBuilder sb = new StringBuilder("评论详情\n");
                for (JsonObject x : store.comments) {
                    if (x == c || s(x, "rootId").equals(s(c, "id"))) {
                        Map<String, Object> w = who(s(x, "userId"));
                        sb.append("<p><b>").append(esc(w == null ? "" : String.valueOf(w.get("nickname")))).append("</b> ")
                                .append(date((long) d(x, "createTime"))).append("<br>").append(esc(s(x, "content"))).append("</p>");
                    }
                }
                return sb.toString();
            }
            default:
                return "页面不存在\n<p>" + esc(p) + "</p>";
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String date(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(java.util.TimeZone.getTimeZone(Store.ZONE));
        return f.format(new Date(seconds * 1000));
    }

    // ------------------------------------------------------------------ images and IP lookup

    /** An uploaded file, or a generated PNG (size by name: icon/avatar square, banner/thumb wide). */
    static byte[] image(String path) throws IOException {
        synchronized (store) {
            byte[] up = store.uploads.get(path);
            if (up != null) {
                return up;
            }
        }
        if (!path.matches("[\\w./-]+\\.(png|jpg)")) {
            return null;
        }
        // Unlike a server that serves stored artwork, any path of this form that was not uploaded
        // gets a picture drawn and cached here, so it is never missing. For example, a name
        // containing "banner" gives 720×360, one containing "shot" gives 480×270, and any other
        // gives 192×192. The two hues come from the low two bytes of the path's hash, so a path
        // always gets the same picture.
        synchronized (IMAGES) {
            byte[] cached = IMAGES.get(path);
            if (cached != null) {
                return cached;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            int w = 192, h = 192;
            if (name.contains("banner") || name.contains("titleimg") || name.contains("bg")) {
                w = 720;
                h = 360;
            } else if (name.contains("thumb") || name.contains("shot")) {
                w = 480;
                h = 270;
            }
            int hash = path.hashCode();
            Color a = Color.getHSBColor((hash & 0xff) / 255f, 0.55f, 0.95f);
            Color b = Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.65f, 0.75f);
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setPaint(new GradientPaint(0, 0, a, w, h, b));
            g.fillRect(0, 0, w, h);
            g.setColor(new Color(255, 255, 255, 150));
            int r = Math.min(w, h) / 3;
            g.fillOval(w / 2 - r, h / 2 - r, 2 * r, 2 * r);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            IMAGES.put(path, out.toByteArray());
            return out.toByteArray();
        }
    }

    /** ip.taobao.com/service/getIpInfo.php: code 0 = success; no geo database, so only the address kind. */
    static byte[] ipInfo(Req q) {
        String ip = q.get("ip");
        Map<String, Object> r;
        try {
            if (!ip.matches("[\\d.:a-fA-F]+")) {
                throw new IOException("bad ip");
            }
            InetAddress a = InetAddress.getByName(ip);
            boolean local = a.isLoopbackAddress() || a.isSiteLocalAddress() || a.isLinkLocalAddress();
            r = m("code", 0, "data", m("ip", ip, "country", local ? "局域网" : "未知", "region", "",
                    "city", "", "isp", local ? "内网IP" : "未知"));
        } catch (IOException e) {
            r = m("code", 1, "data", "invalid ip");
        }
        return GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
    }
}
