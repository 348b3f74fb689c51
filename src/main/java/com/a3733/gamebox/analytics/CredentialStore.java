/*
 * Thin layer over the BeanUserLoginDao from DatabaseHelper's session: save writes one row per
 * username, and getLoginHistory reads all rows back in reversed order.
 */
package com.a3733.gamebox.analytics;

import android.text.TextUtils;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.core.DatabaseHelper;
import com.a3733.gamebox.util.Base64Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * 登录记录（账号、Base64 的密码、头像），保存在本地数据库，登录页的历史下拉框读取它。
 */
public class CredentialStore {

    private static final CredentialStore INSTANCE = new CredentialStore();

    private CredentialStore() {
    }

    public static CredentialStore getInstance() {
        return INSTANCE;
    }

    public BeanUserLoginDao getUserLoginDao() {
        // Fetched from the session on every call rather than cached.
        return DatabaseHelper.getInstance().getDaoSession().getBeanUserLoginDao();
    }

    /** 最近登录的在前。 */
    public List<BeanUserLogin> getLoginHistory() {
        List<BeanUserLogin> list = getUserLoginDao().loadAll();
        // The list from loadAll is reversed in place and then returned.
        Collections.reverse(list);
        return list;
    }

    public boolean hasLoginHistory() {
        return !getUserLoginDao().loadAll().isEmpty();
    }

    /** 同一账号只留一条，重新保存会移到最前。空账号不保存。 */
    public void save(String username, String password, String avatar) {
        if (TextUtils.isEmpty(username)) return;
        // Built as JSON and then mapped by Gson, so these property names must match
        // BeanUserLogin's field names for the values to arrive.
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        json.addProperty("password", Base64Utils.encodeBase64(password));
        json.addProperty("avatar", avatar);
        // REPLACE 会删掉旧行再插入，所以这条排到最后（即列表最前）
        getUserLoginDao().insertOrReplace(new Gson().fromJson(json, BeanUserLogin.class));
    }

    public void saveLogin(String username, String password, String avatar) {
        // Same as save, including the check that skips an empty username.
        save(username, password, avatar);
    }
}
