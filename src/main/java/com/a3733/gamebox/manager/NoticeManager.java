/*
 * Shows a server notice as an HTML dialog through the single instance, keyed by where it is shown;
 * show and setNotice are other names for showNotice. Whether a notice was seen is decided by
 * comparing its whole Gson form with the one last stored under that key.
 */
package com.a3733.gamebox.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.a3733.gamebox.bean.BeanNotice;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 服务端公告：同一位置（key）的同一条公告只弹一次，弹过的记在 SharedPreferences。
 */
public class NoticeManager {

    private static final NoticeManager INSTANCE = new NoticeManager();

    private NoticeManager() {
    }

    public static NoticeManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("notice", Context.MODE_PRIVATE);
    }

    /** 没有公告、公告没有内容、或这条已经弹过时不显示。 */
    public void showNotice(Activity activity, String key, BeanNotice notice) {
        if (notice == null || activity == null || activity.isFinishing()) return;
        // The bean becomes a JsonObject so its fields can be read by name.
        JsonObject json = new Gson().toJsonTree(notice).getAsJsonObject();
        String content = text(json, "content");
        if (TextUtils.isEmpty(content)) content = text(json, "text");
        if (TextUtils.isEmpty(content)) return;

        String signature = json.toString();
        // A change to any field, not just the text, makes the notice show again; only the last
        // form per key is kept, so two notices taking turns at one key each show every time.
        if (signature.equals(sp().getString("shown_" + key, null))) return;
        // Recorded before the dialog is built, so a notice counts as seen even if the user never
        // reads it.
        sp().edit().putString("shown_" + key, signature).apply();

        String title = text(json, "title");
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "公告" : title)
                .setMessage(Html.fromHtml(content))
                .setPositiveButton("知道了", null)
                .show();
    }

    public void show(Activity activity, String key, BeanNotice notice) {
        showNotice(activity, key, notice);
    }

    public void setNotice(Activity activity, String key, BeanNotice notice) {
        showNotice(activity, key, notice);
    }

    /** 代金券页的提醒，看过后置 false。 */
    public void setCouponNotice(boolean show) {
        sp().edit().putBoolean("coupon_notice", show).apply();
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        // Nested objects and arrays give null; numbers and booleans come back in string form.
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
