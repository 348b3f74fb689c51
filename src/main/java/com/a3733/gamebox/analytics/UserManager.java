/*
 * Holds the signed-in user. The user is loaded lazily from the private "user" preferences on the
 * first getter call, and the token is kept in its own field and key. Every read goes through
 * getUser, so callers never see the unloaded state. saveUser is the single writer and decides the
 * token, what is stored, the change event and the callbacks. The login and register methods show a
 * loading dialog, call GameApi, and hand the reply to LoginApiCallback, which records the account
 * details and then calls saveUser.
 */
package com.a3733.gamebox.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.LoadingUtil;

/**
 * 当前登录用户。用户以 Gson 文本存在 SharedPreferences，重启后仍是登录状态；token 单独保存，
 * 刷新用户信息时服务端没带 token 就沿用原来的。登录状态变化时在 EventTracker 上发 UserChangeEvent。
 */
public class UserManager {

    /** 登录状态变化（登录、退出、换账号）。 */
    public static class UserChangeEvent {
        private final boolean login;

        public UserChangeEvent(boolean login) {
            this.login = login;
        }

        public boolean isLogin() {
            return login;
        }
    }

    private static final UserManager INSTANCE = new UserManager();

    private final Gson gson = new Gson();
    /**
     * Notified on every saveUser with a non-null user, including balance refreshes, and not on
     * logout; guarded by this.
     */
    private final List<LoginCallback> callbacks = new ArrayList<>();
    private BeanUser user;
    /**
     * Only meaningful after getUser has loaded it; getToken hides it while no user is present.
     */
    private String token = "";
    /**
     * Set before reading storage, so a saved user that fails to parse is not retried and counts as
     * signed out for the rest of the process.
     */
    private boolean loaded;
    /**
     * Kept only in memory; it is neither saved nor cleared on logout.
     */
    private List<BeanAction> userCenterActions;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManager get() {
        return INSTANCE;
    }

    public static void startLogin(Activity activity) {
        if (activity != null) {
            LoginActivity.start(activity);
        }
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    // region 当前用户

    public synchronized BeanUser getUser() {
        if (!loaded) {
            loaded = true;
            String json = sp().getString("user", null);
            token = sp().getString("token", "");
            try {
                user = TextUtils.isEmpty(json) ? null : gson.fromJson(json, BeanUser.class);
            } catch (JsonParseException e) {
                user = null;
            }
        }
        return user;
    }

    public BeanUser getUserBean() {
        return getUser();
    }

    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /** 未登录时为空串。 */
    public synchronized String getToken() {
        // Reading through getUser forces the lazy load, so the saved token has been read before it
        // is returned, and an empty string comes back when signed out.
        return getUser() == null ? "" : token;
    }

    public String getUserId() {
        BeanUser u = getUser();
        // The id may be of any type and is compared as text in saveUser. A missing id becomes an
        // empty string.
        Object id = u == null ? null : u.getUserId();
        return id == null ? "" : String.valueOf(id);
    }

    public String getUsername() {
        BeanUser u = getUser();
        return u == null ? "" : u.getUsername();
    }

    public String getPhone() {
        BeanUser u = getUser();
        return u == null ? "" : u.getMobile();
    }

    /** 绑定手机的国家区号，默认 86。 */
    public int getCountryCode() {
        return sp().getInt("country_code", 86);
    }

    public void setCountryCode(int countryCode) {
        sp().edit().putInt("country_code", countryCode).apply();
    }

    /**
     * 保存用户（null = 清除）。登录状态变化时发 UserChangeEvent；有用户时通知 addCallback 登记的回调。
     */
    public void saveUser(BeanUser newUser) {
        boolean changed;
        List<LoginCallback> toNotify;
        // The old id, the new id and the write happen under one lock, so a concurrent save cannot
        // slip in between the comparison and the stored result.
        synchronized (this) {
            BeanUser old = getUser();
            String oldId = getUserId();
            user = newUser;
            String newId = getUserId();
            // Sign-in, sign-out or a different id counts as a change, and a refresh of the same
            // user does not. Example: old id 12 and new id 12 give false, while no old user and a
            // new one give true.
            changed = (old == null) != (newUser == null) || !oldId.equals(newId);
            if (newUser == null) {
                token = "";
                sp().edit().remove("user").remove("token").apply();
            } else {
                // The token is taken from the user's serialized fields. A refresh of the same user
                // without a token keeps the old one, while a different user without one starts
                // with an empty token.
                JsonElement newToken = gson.toJsonTree(newUser).getAsJsonObject().get("token");
                if (newToken != null && !newToken.isJsonNull() && !TextUtils.isEmpty(newToken.getAsString())) {
                    token = newToken.getAsString();
                } else if (changed) {
                    token = "";
                }
                sp().edit().putString("user", gson.toJson(newUser)).putString("token", token).apply();
            }
            // Callbacks are copied under the lock and called after it, so user code runs without
            // holding the lock and may add or remove callbacks.
            toNotify = newUser == null ? new ArrayList<LoginCallback>() : new ArrayList<>(callbacks);
        }
        if (changed) {
            EventTracker.getInstance().post(new UserChangeEvent(newUser != null));
        }
        for (LoginCallback callback : toNotify) {
            // A callback that is both registered and passed to a login method is called once here
            // and again by LoginApiCallback.
            callback.onSuccess(newUser);
        }
    }

    public void saveUser(Context context, BeanUser newUser) {
        saveUser(newUser);
    }

    public void setUser(BeanUser newUser) {
        saveUser(newUser);
    }

    public void setUser(Context context, BeanUser newUser) {
        saveUser(newUser);
    }

    /** 把余额接口返回的字段（ptb、ptb_fake、gold、isSvip …）并入当前用户并保存。 */
    public BeanUser updateBalance(Object balance) {
        BeanUser u = getUser();
        if (u == null || balance == null) return u;
        // Merging on the JSON tree lets any balance object with matching field names overwrite the
        // user's values. For example, {"gold":50} replaces gold and keeps everything else. The
        // balance must serialize to a JSON object.
        JsonObject json = gson.toJsonTree(u).getAsJsonObject();
        // 用户里没有的字段（如 coupon）在转回 BeanUser 时被忽略
        for (Map.Entry<String, JsonElement> e : gson.toJsonTree(balance).getAsJsonObject().entrySet()) {
            json.add(e.getKey(), e.getValue());
        }
        BeanUser updated = gson.fromJson(json, BeanUser.class);
        // The id is unchanged, so this posts no UserChangeEvent, but registered callbacks still
        // fire.
        saveUser(updated);
        return updated;
    }

    public void setUserCenterActions(List<BeanAction> actions) {
        userCenterActions = actions;
    }

    public List<BeanAction> getUserCenterActions() {
        return userCenterActions;
    }

    /** 登记一个回调，下次有用户登录/载入时通知，直到 removeCallback。 */
    public synchronized void addCallback(LoginCallback callback) {
        // Duplicates are ignored, so each callback fires once per save.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void removeCallback(LoginCallback callback) {
        callbacks.remove(callback);
    }

    // endregion

    // region 登录、注册、退出

    /** 本地退出：清掉用户和 token，发 UserChangeEvent 与 LogoutEvent，然后回调。 */
    public void logout(Context context, ActionCallback callback) {
        // saveUser(null) calls no login callbacks and posts UserChangeEvent only if someone was
        // signed in, while LogoutEvent is posted on every call.
        saveUser(null);
        EventTracker.getInstance().post(new LogoutEvent());
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void loginByPassword(Context context, String username, String password, boolean savePassword, LoginCallback callback) {
        LoadingUtil.show(context);
        // A context that is not an activity passes null to the API, while the loading dialog still
        // uses that context.
        GameApi.getInstance().login(asActivity(context), username, password, null, null, null,
                new LoginApiCallback(username, password, savePassword, null, callback));
    }

    public void loginByVerifyCode(Context context, String phone, String code, String countryCode, LoginCallback callback) {
        LoadingUtil.show(context);
        // No account or password is passed on, so a code login never touches the
        // remembered-password settings.
        GameApi.getInstance().login(asActivity(context), null, null, phone, code, countryCode,
                new LoginApiCallback(null, null, false, countryCode, callback));
    }

    public void register(Activity activity, String username, String password, boolean savePassword, LoginCallback callback) {
        LoadingUtil.show(activity);
        GameApi.getInstance().registerAccount(username, password, activity,
                new LoginApiCallback(username, password, savePassword, null, callback));
    }

    public void registerByPhone(Activity activity, String phone, String code, String countryCode, String password,
                                boolean savePassword, LoginCallback callback) {
        LoadingUtil.show(activity);
        // The phone number serves as the remembered account.
        GameApi.getInstance().registerWithPhone(phone, code, countryCode, password, activity,
                new LoginApiCallback(phone, password, savePassword, countryCode, callback));
    }

    private static Activity asActivity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * 登录/注册接口的结果：保存用户；有密码的方式还记下账号（登录页的记住密码与登录记录）；
     * 带区号的方式记下区号。失败的提示由接口层统一弹出。
     */
    private class LoginApiCallback extends ApiCallback<JBeanUser> {
        final String account;
        final String password;
        final boolean savePassword;
        final String countryCode;
        final LoginCallback callback;

        LoginApiCallback(String account, String password, boolean savePassword, String countryCode, LoginCallback callback) {
            this.account = account;
            this.password = password;
            this.savePassword = savePassword;
            this.countryCode = countryCode;
            this.callback = callback;
        }

        @Override
        public void onSuccess(JBeanUser bean) {
            LoadingUtil.dismiss();
            BeanUser newUser = bean.getData();
            // A reply with no user leaves the state unchanged and never calls the callback.
            if (newUser == null) return;
            // Only an all-digit code is stored. "+86" is skipped because of the plus sign, which
            // keeps parseInt from seeing it.
            if (!TextUtils.isEmpty(countryCode) && TextUtils.isDigitsOnly(countryCode)) {
                setCountryCode(Integer.parseInt(countryCode));
            }
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                AppConfig.getInstance().setRememberPassword(savePassword);
                // The password goes to AppConfig only when remembering is on, but CredentialStore
                // receives it in both cases.
                AppConfig.getInstance().setLastLogin(account, savePassword ? password : "");
                CredentialStore.getInstance().save(account, password, newUser.getAvatar());
            }
            // The account details are recorded before saveUser, so code reacting to the change
            // event can already read them.
            saveUser(newUser);
            if (callback != null) {
                callback.onSuccess(newUser);
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // Only the dialog is closed here; the caller's callback hears nothing of the failure.
            LoadingUtil.dismiss();
        }
    }

    // endregion
}
