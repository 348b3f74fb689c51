// Stand-in server: in-memory state of the replacement backend (seed data + everything the app changes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;

import static server.GameBoxServer.*;

/**
 * 服务端状态. Seed lists stay JsonObjects with the app's JSON keys; users are typed. Nothing is
 * written to disk: a restart begins again from the seed.
 */
final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final KeyPair rsa;
    final String publicKey;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> userId
    final Set<String> revoked = new HashSet<>();
    final Map<String, String[]> sms = new HashMap<>();          // phone|type -> {code, expiry}
    final List<JsonObject> games, coupons, gifts, servers, comments, news, xiaohao, trades;
    final List<JsonObject> orders = new ArrayList<>(), recycles = new ArrayList<>();
    final List<JsonObject> rebates = new ArrayList<>(), transfers = new ArrayList<>();
    final List<JsonObject> ipLog = new ArrayList<>(), activityLog = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int nextUserId = 10001, nextId = 1000;

    /** One account with its profile, wallet and per-user state. */
    static final class User {
        String id, username, nickname = "", avatar = "", mobile = "", salt, hash, qq = "", birthday = "0";
        String realName = "", idCard = "";
        boolean isSvip, isOfficial;
        int gold, ptb, ptbFake, zyd, sex = 3, authStatus;
        final TreeSet<Long> signDays = new TreeSet<>();              // epoch days signed in
        final Set<String> claimed = new HashSet<>();                 // streak rewards of this streak
        final Set<String> subscribed = new HashSet<>(), follows = new HashSet<>(), pushShown = new HashSet<>();
        final List<String> downloads = new ArrayList<>(), favorites = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();         // {couponId, createTime, expireTime, used}
        final Map<String, String> cards = new LinkedHashMap<>();    // gift id -> code
        final List<Map<String, Object>> ledger = new ArrayList<>();  // newest first
        long lastCommentDay;

        Map<String, Object> bean() {
            return m("userId", id, "username", username, "nickname", nickname, "avatar", avatar,
                    "avatarReview", false, "mobile", mobile, "isSvip", isSvip, "isOfficial", isOfficial,
                    "clockedIn", signDays.contains(today()), "gold", gold, "ptb", String.valueOf(ptb),
                    "ptb_fake", String.valueOf(ptbFake));
        }

        Map<String, Object> beanEx() {
            return m("authStatus", authStatus, "sex", sex, "birthday", birthday, "qq", qq,
                    "realName", mask(realName, 1, 0), "idCard", mask(idCard, 4, 4),
                    "hint1", authStatus == 2 ? "已实名认证" : "根据国家规定，游戏用户需进行实名认证",
                    "hint2", authStatus == 2 ? "" : "实名信息仅用于防沉迷校验");
        }
    }

    Store(JsonObject seed) {
        this.seed = seed;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024, random);
            rsa = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        publicKey = Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
        long t = now();
        games = objects("games");
        for (JsonObject g : games) {
            g.addProperty("newstime", String.valueOf(t + (long) (d(g, "newstimeOffsetDays") * 86400)));
            g.remove("newstimeOffsetDays");
        }
        coupons = objects("coupons");
        gifts = objects("gifts");
        servers = objects("servers");
        for (JsonObject sv : servers) {
            sv.addProperty("newstime", t + (long) (d(sv, "openOffsetHours") * 3600));
        }
        news = objects("news");
        comments = objects("comments");
        xiaohao = objects("xiaohao");
        trades = objects("trades");
        for (JsonObject u : objects("users")) {
            User user = register(s(u, "username"), s(u, "password"), s(u, "mobile"));
            user.nickname = s(u, "nickname");
            user.isOfficial = b(u, "isOfficial");
            user.isSvip = b(u, "isSvip");
            user.ptb = i(u, "ptb");
            user.ptbFake = i(u, "ptbFake");
            user.gold = i(u, "gold");
            user.zyd = i(u, "zyd");
            if (u.has("favorites")) {
                u.getAsJsonArray("favorites").forEach(e -> user.favorites.add(e.getAsString()));
            }
        }
        for (List<JsonObject> l : List.of(comments, trades, news)) {           // relative times
            for (JsonObject o : l) {
                o.addProperty("createTime", t - (long) (d(o, "ageHours") * 3600));
            }
        }
        for (JsonObject o : trades) {                                       // seller names -> ids
            o.addProperty("sellerId", byName(s(o, "seller")).id);
            if (i(o, "status") == 7) {
                o.addProperty("payTime", (long) d(o, "createTime") + 3600);
            }
        }
        for (JsonObject o : xiaohao) {
            o.addProperty("userId", byName(s(o, "user")).id);
        }
        for (JsonObject o : comments) {
            o.addProperty("userId", byName(s(o, "user")).id);
            if (o.has("replyUser")) {
                o.addProperty("replyUserId", byName(s(o, "replyUser")).id);
            }
        }
    }

    /**
     * The data file: the given path, else server/seed.json on the class path, else
     * stubs/server/seed.json from the working dir or from the project of target/classes.
     */
    static JsonObject loadSeed(String file) throws IOException {
        if (file == null) {
            try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
                if (in != null) {
                    return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
            Path p = Path.of("stubs/server/seed.json");
            try {
                file = (Files.exists(p) ? p : Path.of(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                        .resolve("../../stubs/server/seed.json").normalize()).toString();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
    }

    List<JsonObject> objects(String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    JsonArray seedArray(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    JsonObject seedObject(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    int newId() {
        return ++nextId;
    }

    static long today() {
        return LocalDate.now(ZONE).toEpochDay();
    }

    // ------------------------------------------------------------------ users, tokens, codes

    User register(String username, String password, String mobile) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.username = username;
        u.nickname = username;
        u.mobile = mobile == null ? "" : mobile;
        u.avatar = IMG + "avatar/" + u.id + ".png";
        setPassword(u, password);
        users.put(u.id, u);
        return u;
    }

    void setPassword(User u, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        u.salt = Base64.getEncoder().encodeToString(salt);
        u.hash = hash(u.salt, password);
    }

    boolean checkPassword(User u, String password) {
        return u.hash.equals(hash(u.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User byName(String name) {
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(name)) {
                return u;
            }
        }
        return null;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (!mobile.isEmpty() && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    User userOf(String token) {
        if (token == null || token.isEmpty() || revoked.contains(token)) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Revokes every token of the user except {@code keep}: other devices then get -11. */
    void revokeTokens(User u, String keep) {
        tokens.entrySet().removeIf(e -> {
            if (e.getValue().equals(u.id) && !e.getKey().equals(keep)) {
                revoked.add(e.getKey());
                return true;
            }
            return false;
        });
    }

    /** A new 6-digit code for (phone, type), valid 10 minutes. */
    String newCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone + "|" + type, new String[]{code, String.valueOf(now() + 600)});
        return code;
    }

    /** Checks and consumes the code of (phone, type); a null type accepts a code of any type. */
    void useCode(String phone, String type, String code) {
        for (Map.Entry<String, String[]> e : sms.entrySet()) {
            boolean keyOk = type == null ? e.getKey().startsWith(phone + "|") : e.getKey().equals(phone + "|" + type);
            if (keyOk && e.getValue()[0].equals(code) && Long.parseLong(e.getValue()[1]) >= now()) {
                sms.remove(e.getKey());
                return;
            }
        }
        throw new Fail(0, code.isEmpty() ? "请输入验证码" : "验证码错误或已过期");
    }

    /** RSA/ECB/PKCS1Padding of a Base64 ciphertext made with {@link #publicKey}; "" stays "". */
    String decrypt(String cipherText) {
        if (cipherText == null || cipherText.isEmpty()) {
            return "";
        }
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(0, "密码解密失败，请重新打开应用后再试");
        }
    }

    /** Adds to (or takes from) the user's platform coins or gold and writes the ledger. */
    void credit(User u, String kind, int amount, String info) {
        if ("ptb".equals(kind)) {
            u.ptb += amount;
        } else {
            u.gold += amount;
        }
        u.ledger.add(0, m("kind", kind, "orderId", "L" + newId(), "createTime", now(),
                "amount", amount, "info", info, "balance", "ptb".equals(kind) ? u.ptb : u.gold));
    }

    /** Hides all but {@code head} leading and {@code tail} trailing characters. */
    static String mask(String s, int head, int tail) {
        if (s.length() <= head + tail) {
            return s;
        }
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    // ------------------------------------------------------------------ games

    JsonObject game(String idOrPackage) {
        for (JsonObject g : games) {
            if (!idOrPackage.isEmpty() && (idOrPackage.equals(s(g, "id")) || idOrPackage.equals(s(g, "packageName")))) {
                return g;
            }
        }
        return null;
    }

    /** The game as the app's BeanGame, with this user's flags; seed-only keys are dropped. */
    JsonObject gameOut(JsonObject g, User u) {
        JsonObject o = g.deepCopy();
        for (String k : new String[]{"speedUp", "sizeMb"}) {
            o.remove(k);
        }
        o.addProperty("subscribed", u != null && u.subscribed.contains(s(g, "id")) ? 1 : 0);
        boolean hasCoupon = false;
        for (JsonObject c : coupons) {
            hasCoupon |= s(c, "gameId").equals(s(g, "id"));
        }
        o.addProperty("hasCoupon", hasCoupon);
        return o;
    }

    List<JsonObject> gamesOut(List<JsonObject> l, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : l) {
            out.add(gameOut(g, u));
        }
        return out;
    }
}
