/*
 * check decides whether a reminder is due and stamps the day in the bind_phone preferences, then
 * hands off to show or straight to openBindPage; both start BindPhoneActivity from the activity
 * given at construction.
 */
package com.a3733.gamebox.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.account.BindPhoneActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 提醒已登录但未绑定手机的用户去绑定手机。
 */
public class BindPhoneHelper {

    private final Activity activity;

    public BindPhoneHelper(Activity activity) {
        this.activity = activity;
    }

    /** 弹框提示，确认后打开绑定手机页。 */
    public void show() {
        // A finishing activity can no longer host a dialog, so nothing is shown.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle("绑定手机")
                .setMessage("为了您的账号安全，请先绑定手机号")
                .setPositiveButton("去绑定", (dialog, which) -> openBindPage())
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 已登录且没有手机号时提醒。force 为 false 时同一账号一天只提醒一次；showDialog 为 false 时
     * 不弹框，直接打开绑定页。
     */
    public void check(boolean force, boolean showDialog) {
        UserManager userManager = UserManager.getInstance();
        if (activity == null || !userManager.isLoggedIn() || !TextUtils.isEmpty(userManager.getPhone())) return;

        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences("bind_phone", Context.MODE_PRIVATE);
        String key = "remind_" + userManager.getUserId();
        // The day stamp is eight yyyyMMdd digits in the device time zone; the key holds the user
        // id, so another account on the device is still reminded the same day.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        if (!force && today.equals(sp.getString(key, null))) return;
        // Written before the reminder appears, so a cancelled dialog still counts for the day; a
        // forced check also rewrites the stamp.
        sp.edit().putString(key, today).apply();

        if (showDialog) {
            show();
        } else {
            openBindPage();
        }
    }

    private void openBindPage() {
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
    }
}
