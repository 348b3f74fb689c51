// Stand-in server: the sandbox game list (newer versions of the apps in the sandbox) and the QQ mini-game anti-addiction check and login sync.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static server.GameBoxServer.*;

/**
 * 沙盒与 QQ 小游戏. The sandbox sends its apps as {packageName, versionName, versionCode}; the answer
 * lists the games of the same package with a higher versionCode, so the app can offer the update.
 * A mini game starts only for a user with real-name verification; a minor only on Friday, Saturday
 * or Sunday from 20:00 to 21:00. The QQ / WeChat authorisation the app syncs is kept per user and
 * handed back with every passed check.
 */
final class SandboxRoutes {

    /** user -> {qq_info, wechat_info}, as last synced */
    private static final Map<Store.User, String[]> LOGINS = new WeakHashMap<>();

    private SandboxRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/game/sandboxList", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(q.get("packages").isEmpty() ? "[]" : q.get("packages")).getAsJsonArray()) {
                JsonObject app = e.getAsJsonObject();
                for (JsonObject g : store.games) {
                    if (s(g, "packageName").equals(s(app, "packageName")) && d(g, "versionCode") > d(app, "versionCode")) {
                        l.add(store.gameOut(g, q.user()));
                    }
                }
            }
            return m("list", l);
        });
        r.put("api/qqMiniGame/fcm", SandboxRoutes::fcm);
        r.put("api/qqMiniGame/syncLogin", q -> {
            Store.User u = q.need();
            synchronized (LOGINS) {
                LOGINS.put(u, new String[]{q.get("qq_info"), q.get("wechat_info")});
            }
            return new Ok(m(), "同步成功");
        });
    }

    private static Object fcm(Req q) {
        Store.User u = q.need();
        boolean known = !q.get("deepLink").isEmpty();
        for (JsonElement e : store.seed.getAsJsonArray("qqMiniGames")) {
            known |= s(e.getAsJsonObject(), "appId").equals(q.get("appid"));
        }
        if (!known) {
            throw new Fail(0, "小游戏不存在");
        }
        if (u.authStatus != 2) {
            throw new Fail(-30, "根据国家防沉迷规定，请先完成实名认证");
        }
        LocalDateTime now = LocalDateTime.now(Store.ZONE);
        LocalDate birth = LocalDate.parse(u.idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        boolean minor = birth.plusYears(18).isAfter(now.toLocalDate());
        DayOfWeek day = now.getDayOfWeek();
        boolean weekendHour = (day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY)
                && now.getHour() == 20;
        if (minor && !weekendHour) {
            throw new Fail(-31, "未成年人仅可在周五、周六、周日20时至21时进入游戏");
        }
        String[] login;
        synchronized (LOGINS) {
            login = LOGINS.getOrDefault(u, new String[]{"", ""});
        }
        return m("qq_info", login[0], "wechat_info", login[1]);
    }
}
