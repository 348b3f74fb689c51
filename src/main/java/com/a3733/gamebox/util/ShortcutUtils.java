/*
 * Places a home-screen shortcut that opens a URL full-screen in FullScreenWebViewActivity.
 * createShortcutFromUrl fetches the icon through ShortcutIconRequest. That request posts
 * ShortcutIconTask to the main thread, which calls createHomeShortcut. On API 25 and up,
 * ShortcutManager is used; below that, a launcher INSTALL_SHORTCUT broadcast is sent.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;

import java.util.Arrays;

public class ShortcutUtils {

    /**
     * 创建桌面快捷方式
     *
     * @param url        网页地址, 用作 shortcut 的 id
     * @param icon       图标
     * @param name       名称
     * @param showResult 是否提示创建结果, 仅 API 25 以下有效
     */
    public static void createHomeShortcut(Activity activity, String url, Bitmap icon, String name, boolean showResult) {
        if (Build.VERSION.SDK_INT >= 25) {
            ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);

            // Both branches put the same four extras into the FullScreenWebViewActivity intent, so
            // a change to one set must be copied to the other.
            Intent intent = new Intent(activity.getApplicationContext(), FullScreenWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("add_js", true);
            intent.putExtra("full_s", true);
            intent.putExtra("from_launcher", true);
            intent.setAction(Intent.ACTION_VIEW); //must include action Intent.ACTION_VIEW
            // The url is the shortcut id, so a later request with the same url reuses that id.
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(activity, url)
                    .setIcon(Icon.createWithBitmap(icon))
                    .setShortLabel(name).setLongLabel(name)
                    .setIntent(intent).build();
            // API 26 and up asks the launcher to pin the shortcut. API 25 publishes it as a
            // dynamic shortcut instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Where pinning isn't supported, nothing is created and no feedback is given.
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    shortcutManager.requestPinShortcut(shortcutInfo, null);
                }
            } else {
                // setDynamicShortcuts replaces the app's whole dynamic list, so only the newest
                // shortcut remains.
                shortcutManager.setDynamicShortcuts(Arrays.asList(shortcutInfo));
            }
        } else {
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            // duplicate=false asks the launcher not to add a second shortcut with the same name.
            intent.putExtra("duplicate", false);
            intent.putExtra("android.intent.extra.shortcut.NAME", name);
            intent.putExtra("android.intent.extra.shortcut.ICON", icon);

            try {
                Intent web = new Intent(activity.getApplicationContext(), FullScreenWebViewActivity.class);
                web.putExtra("url", url);
                web.putExtra("add_js", true);
                web.putExtra("full_s", true);
                web.putExtra("from_launcher", true);
                intent.putExtra("android.intent.extra.shortcut.INTENT", web);
            } catch (Exception e) {
                e.printStackTrace();
            }

            activity.sendBroadcast(intent);

            // The broadcast has no reply, so this toast reports only that it was sent.
            if (showResult)
                ToastUtil.show(activity, "创建成功");
        }
    }

    public static void createShortcutFromUrl(Activity activity, final String url, final String iconUrl, String name, boolean showToast) {
        // No params or callback are passed. The activity serves both as the request's context and
        // as the activity that creates the shortcut.
        ShortcutIconRequest request = new ShortcutIconRequest(activity, iconUrl, null, null, activity, url, name, showToast);
        request.start();
    }
}
