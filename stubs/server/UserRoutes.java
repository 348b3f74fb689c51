// Stand-in server: account routes (login, register, SMS codes, profile, phone, real name, wallet, sign-in).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.GameBoxServer.*;

/**
 * 用户接口. Passwords arrive RSA-encrypted (Store.decrypt); SMS codes are made by api/sms/send and
 * consumed by the call that checks them.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(Map<String, Route> r) {
        r.put("api/user/login", UserRoutes::login);
        r.put("api/user/register", UserRoutes::registerUser);
        r.put("api/sms/send", UserRoutes::sendSms);
        r.put("api/user/info", q -> {
            if (q.get("token").isEmpty() && "0".equals(q.get("returnErr"))) {
                throw new Fail(-1, "未登录");
            }
            return q.need().bean();
        });
        r.put("api/user/infoEx", q -> {
            if (q.get("token").isEmpty() && "0".equals(q.get("hint"))) {
                throw new Fail(-1, "未登录");
            }
            return q.need().beanEx();
        });
        r.put("api/user/changeInfo", UserRoutes::changeNickname);
        r.put("api/user/changeInfoEx", UserRoutes::changeInfoEx);
        r.put("api/user/changeAvatar", q -> {
            Store.User u = q.need();
            if (!q.get("avatar").startsWith("http")) {
                throw new Fail(0, "请先上传头像");
            }
            u.avatar = q.get("avatar");
            return new Ok(u.bean(), "头像修改成功");
        });
        r.put("api/user/changePassword", UserRoutes::changePassword);
        r.put("api/user/resetPassword", UserRoutes::resetPassword);
        r.put("api/user/bindPhone", UserRoutes::bindPhone);
        r.put("api/user/unbindPhone", q -> {
            Store.User u = q.need();
            if (u.mobile.isEmpty() || !u.mobile.equals(q.get("phone"))) {
                throw new Fail(0, "手机号与绑定的手机号不一致");
            }
            store.useCode(q.get("phone"), "6", q.get("code"));
            u.mobile = "";
            return new Ok(m(), "解绑成功");
        });
        r.put("api/user/certification", UserRoutes::certify);
        r.put("api/user/balance", q -> {
            Store.User u = q.need();
            return m("coupon", CouponRoutes.usable(u).size(), "ptb", String.valueOf(u.ptb),
                    "ptb_fake", String.valueOf(u.ptbFake), "gold", u.gold, "isSvip", u.isSvip);
        });
        r.put("api/user/clockIn", UserRoutes::clockIn);
        r.put("api/user/getClockIn", q -> clockInState(q.need()));
        r.put("api/user/follow", q -> {
            Store.User u = q.need();
            Store.User other = store.users.get(q.get("userId"));
            if (other == null) {
                throw new Fail(0, "用户不存在");
            }
            if (other == u) {
                throw new Fail(0, "不能关注自己");
            }
            boolean follow = !"0".equals(q.get("status"));
            if (follow) {
                u.follows.add(other.id);
            } else {
                u.follows.remove(other.id);
            }
            return new Ok(m("status", follow ? 1 : 0), follow ? "关注成功" : "已取消关注");
        });
        r.put("api/user/ptbRecord", q -> m("list", page(q, records(q.need(), "ptb"))));
        r.put("api/user/goldRecord", q -> m("list", page(q, records(q.need(), "gold"))));
        r.put("api/user/message", q -> {
            // 消息中心: a 礼包推荐 push (tuiType 2) for each gift the user has not taken yet.
            Store.User u = q.need();
            List<Object> l = new ArrayList<>();
            for (JsonObject g : store.gifts) {
                if (!u.cards.containsKey(s(g, "id"))) {
                    l.add(m("tuiType", "2", "tuiTypeId", s(g, "id"), "url", ""));
                }
            }
            return m("list", page(q, l));
        });
    }

    // ------------------------------------------------------------------ login / register

    private static Object login(Req q) {
        Store.User u;
        if (!q.get("phone").isEmpty() && !q.get("code").isEmpty()) {
            store.useCode(q.get("phone"), "3", q.get("code"));
            u = store.byMobile(q.get("phone"));
            if (u == null) {
                throw new Fail(0, "该手机号未注册");
            }
        } else {
            String name = q.get("username");
            String password = store.decrypt(q.get("password"));
            if (name.isEmpty() || password.isEmpty()) {
                throw new Fail(0, "请输入账号和密码");
            }
            u = store.byName(name);
            if (u == null) {
                u = store.byMobile(name);
            }
            if (u == null || !store.checkPassword(u, password)) {
                throw new Fail(0, "账号或密码错误");
            }
        }
        return new Ok(withToken(u), "登录成功");
    }

    private static Object registerUser(Req q) {
        String password = store.decrypt(q.get("password"));
        if (password.length() < 6) {
            throw new Fail(0, "密码至少6位");
        }
        Store.User u;
        String phone = q.get("phone");
        if (!phone.isEmpty()) {
            if (store.byMobile(phone) != null) {
                throw new Fail(0, "该手机号已注册");
            }
            store.useCode(phone, "2", q.get("code"));
            u = store.register("m" + phone, password, phone);
        } else {
            String name = q.get("username");
            if (!name.matches("[A-Za-z0-9_]{6,20}")) {
                throw new Fail(0, "用户名为6-20位字母、数字或下划线");
            }
            if (store.byName(name) != null) {
                throw new Fail(0, "用户名已存在");
            }
            u = store.register(name, password, "");
        }
        return new Ok(withToken(u), "注册成功");
    }

    private static Map<String, Object> withToken(Store.User u) {
        Map<String, Object> bean = u.bean();
        bean.put("token", store.issueToken(u));
        return bean;
    }

    /** type 2 register, 3 login, 4 reset, 5 bind, 6 unbind; other types (trade, recycle) need login. */
    private static Object sendSms(Req q) {
        String phone = q.get("phone");
        String type = q.get("type");
        if (!phone.matches("\\d{5,15}")) {
            throw new Fail(0, "请输入正确的手机号");
        }
        Store.User owner = store.byMobile(phone);
        switch (type) {
            case "2":
                if (owner != null) {
                    throw new Fail(0, "该手机号已注册");
                }
                break;
            case "3":
            case "4":
                if (owner == null) {
                    throw new Fail(0, "该手机号未注册");
                }
                break;
            case "5":
                Store.User me = q.need();
                if (owner != null && owner != me) {
                    throw new Fail(0, "该手机号已绑定其他账号");
                }
                break;
            default:
                if (!phone.equals(q.need().mobile)) {
                    throw new Fail(0, "手机号与绑定的手机号不一致");
                }
        }
        String code = store.newCode(phone, type);
        // No text message is sent in this stub: the code from store.newCode is put straight into
        // the reply message, while a real SMS send route delivers the code to the phone and does
        // not return it to the caller.
        return new Ok(m(), "验证码已发送：" + code + "（替代服务端不发短信，10分钟内有效）");
    }

    // ------------------------------------------------------------------ profile

    private static Object changeNickname(Req q) {
        Store.User u = q.need();
        String nick = q.get("nickname");
        if (nick.length() < 2 || nick.length() > 16) {
            throw new Fail(0, "昵称为2-16个字符");
        }
        u.nickname = nick;
        return new Ok(u.bean(), "昵称修改成功");
    }

    private static Object changeInfoEx(Req q) {
        Store.User u = q.need();
        int sex = q.num("sex", u.sex);
        if (sex < 1 || sex > 3 || !q.get("birthday").matches("\\d*") || !q.get("qq").matches("\\d{0,12}")) {
            throw new Fail(0, "资料格式不正确");
        }
        u.sex = sex;
        u.birthday = q.get("birthday").isEmpty() ? u.birthday : q.get("birthday");
        u.qq = q.get("qq");
        return new Ok(u.beanEx(), "修改成功");
    }

    private static Object changePassword(Req q) {
        Store.User u = q.need();
        String old = store.decrypt(q.get("password"));
        String neu = store.decrypt(q.get("newPassword"));
        if (!store.checkPassword(u, old)) {
            throw new Fail(0, "原密码错误");
        }
        if (neu.length() < 6) {
            throw new Fail(0, "新密码至少6位");
        }
        store.setPassword(u, neu);
        store.revokeTokens(u, q.get("token"));
        return new Ok(m(), "密码修改成功，请重新登录");
    }

    private static Object resetPassword(Req q) {
        Store.User u = store.byMobile(q.get("phone"));
        if (u == null) {
            throw new Fail(0, "该手机号未注册");
        }
        String password = store.decrypt(q.get("password"));
        if (password.length() < 6) {
            throw new Fail(0, "密码至少6位");
        }
        store.useCode(q.get("phone"), "4", q.get("code"));
        store.setPassword(u, password);
        store.revokeTokens(u, null);
        return new Ok(m(), "密码已重置，请使用新密码登录");
    }

    private static Object bindPhone(Req q) {
        Store.User u = q.need();
        String phone = q.get("phone");
        Store.User owner = store.byMobile(phone);
        if (owner != null && owner != u) {
            throw new Fail(0, "该手机号已绑定其他账号");
        }
        store.useCode(phone, "5", q.get("code"));
        u.mobile = phone;
        return new Ok(m(), "绑定成功");
    }

    /** Name of 2-20 CJK characters and an 18-digit ID number with a valid check digit. */
    private static Object certify(Req q) {
        Store.User u = q.need();
        if (u.authStatus == 2) {
            throw new Fail(0, "您已完成实名认证");
        }
        String name = q.get("realName");
        String id = q.get("idCard").toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
            throw new Fail(0, "请输入真实姓名");
        }
        if (!id.matches("\\d{17}[\\dX]") || checkDigit(id) != id.charAt(17)) {
            throw new Fail(0, "身份证号码不正确");
        }
        u.realName = name;
        u.idCard = id;
        u.authStatus = 2;
        return new Ok(m(), "实名认证成功");
    }

    static char checkDigit(String id) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11);
    }

    // ------------------------------------------------------------------ sign-in, records, upload

    /**
     * Without id: signs in for today (once a day, gold as points; a second time is refused) and returns the state.
     * With id: claims the streak reward of that many consecutive days (state 1 -> 2).
     */
    private static Object clockIn(Req q) {
        Store.User u = q.need();
        long today = Store.today();
        String id = q.get("id");
        if (!id.isEmpty()) {
            JsonObject reward = reward(id);
            if (reward == null) {
                throw new Fail(0, "奖励不存在");
            }
            int state = rewardState(u, reward);
            if (state != 1) {
                throw new Fail(0, state == 2 ? "已领取奖励" : String.format("连续签到%s天可领取", id));
            }
            u.claimed.add(id);
            store.credit(u, "gold", i(reward, "gold"), "连续签到" + id + "天奖励");
            return new Ok(clockInState(u), "领取成功").point("签到奖励", "，金币+", i(reward, "gold"));
        }
        if (u.signDays.contains(today)) {
            throw new Fail(0, "今天已经签到过了");
        }
        if (!u.signDays.contains(today - 1)) {
            u.claimed.clear();                  // the streak broke: its rewards can be earned again
        }
        u.signDays.add(today);
        int gold = store.seed.has("clockInGold") ? store.seed.get("clockInGold").getAsInt() : 10;
        store.credit(u, "gold", gold, "每日签到");
        return new Ok(clockInState(u), "签到成功").point("每日签到", "，金币+", gold);
    }

    static int streak(Store.User u) {
        long day = u.signDays.contains(Store.today()) ? Store.today() : Store.today() - 1;
        int n = 0;
        while (u.signDays.contains(day - n)) {
            n++;
        }
        return n;
    }

    private static JsonObject reward(String id) {
        for (JsonObject r : store.objects("clockInRewards")) {
            if (s(r, "id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private static int rewardState(Store.User u, JsonObject reward) {
        return u.claimed.contains(s(reward, "id")) ? 2 : streak(u) >= i(reward, "id") ? 1 : 0;
    }

    static Map<String, Object> clockInState(Store.User u) {
        List<Object> rewards = new ArrayList<>();
        for (JsonObject r : store.objects("clockInRewards")) {
            rewards.add(m("id", s(r, "id"), "gold", i(r, "gold"), "state", rewardState(u, r)));
        }
        List<Long> days = new ArrayList<>();
        for (long d : u.signDays) {
            days.add(d * 86400 - 8 * 3600);     // midnight (Asia/Shanghai) as Unix seconds
        }
        return m("clockedIn", u.signDays.contains(Store.today()), "days", streak(u),
                "total", u.signDays.size(), "gold", u.gold, "list", rewards, "signDays", days);
    }

    private static List<Object> records(Store.User u, String kind) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : u.ledger) {
            if (kind.equals(e.get("kind"))) {
                int amount = (Integer) e.get("amount");
                out.add(m("orderId", e.get("orderId"), "createTime", e.get("createTime"),
                        kind + "Cnt", (amount > 0 ? "+" : "") + amount, "statusStr", "成功",
                        "info1", e.get("info"), "info2", "余额 " + e.get("balance")));
            }
        }
        return out;
    }

    /** image.sample-site.example/upload: stores the "image" part and returns its public URL. */
    static Object upload(Req q) {
        Store.User u = q.need();
        byte[] img = q.files.get("image");
        if (img == null || img.length == 0) {
            throw new Fail(0, "请选择图片");
        }
        boolean png = img.length > 4 && img[0] == (byte) 0x89 && img[1] == 'P';
        boolean jpg = img.length > 3 && img[0] == (byte) 0xFF && img[1] == (byte) 0xD8;
        if (!png && !jpg) {
            throw new Fail(0, "仅支持 PNG / JPG 图片");
        }
        String type = q.get("type").isEmpty() ? "image" : q.get("type");
        String path = "upload/" + type + "/" + u.id + "_" + store.newId() + (png ? ".png" : ".jpg");
        store.uploads.put(path, img);
        return new Ok(m("object", IMG + path), "上传成功");
    }
}
