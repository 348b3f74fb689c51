/*
 * Exposes methods that a WebView page calls through JavascriptInterface to read device, channel,
 * login and config data and to open app screens, other apps, the browser, mail and QQ. Every
 * method works through the MainMissionFragment passed to the constructor. Calls use its activity
 * to start screens, its gson and versionCode to build the auth JSON, its webView to post work and
 * its updater. The login paths change its loginCount counter.
 */
package com.a3733.gamebox.ui;

import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ContactUtil;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.ToastUtil;

class JsBridge {
    @JavascriptInterface
    public String getModel() {
        return Build.MODEL;
    }

    @JavascriptInterface
    public String getAuthInfo() {
        // A fresh bean is filled on each call and serialized with the fragment's Gson, so the page
        // receives a JSON string; the test flag is fixed at false.
        JSBeanAuthInfo authInfo = new JSBeanAuthInfo();
        authInfo.setChannel(ChannelManager.getInstance().getChannel());
        authInfo.setTest(false);
        authInfo.setToken(UserManager.getInstance().getToken());
        authInfo.setUuid(AppConfig.getInstance().getUuid());
        authInfo.setVersionCode(fragment.versionCode);
        return fragment.gson.toJson(authInfo);
    }

    @JavascriptInterface
    public String getFrom() {
        // Returns the same constant string on every call, independent of any state.
        return "6";
    }

    @JavascriptInterface
    public void makeGold() {
        ActivityUtil.startActivity(fragment.activity, BtnMakeGoldActivity.class);
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtil.openInBrowser(fragment.activity, url);
    }

    @JavascriptInterface
    public void openInNewWindow(String url) {
        WebViewActivity.start(fragment.activity, url);
    }

    @JavascriptInterface
    public void openQQ(String uin) {
        ContactUtil.openQQ(fragment.activity, uin);
    }

    @JavascriptInterface
    public void viewImage(String imageUrl) {
        ImageViewerActivity.start(fragment.activity, null, imageUrl);
    }

    @JavascriptInterface
    public void close() {
    }

    @JavascriptInterface
    public void close(boolean hide) {
    }

    @JavascriptInterface
    public void share(String title, String content) {

    }

    @JavascriptInterface
    public void sendEmail(String email) {
        ContactUtil.sendEmail(fragment.activity, email, "", "");
    }

    @JavascriptInterface
    public void openApp(String pkgName) {
        // The installation check comes first, so a missing package only shows a toast and returns
        // before the launch intent is looked up.
        if (!PackageUtil.isInstalled(fragment.activity, pkgName)) {
            ToastUtil.show(fragment.activity, "未安装该应用");
            return;
        }

        Intent intent = fragment.activity.getPackageManager().getLaunchIntentForPackage(pkgName);
        fragment.activity.startActivity(intent);
    }

    @JavascriptInterface
    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    @JavascriptInterface
    public void showActivity(String name) {
        // Guests never reach the switch: any name, known or not, sends them to login and sets
        // loginCount to 1, resetting it, whereas login() adds to it.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.start(fragment.activity);
            fragment.loginCount = 1;
            return;
        }
        switch (name) {
            case "qd": { // 签到
                ActivityUtil.startActivity(fragment.activity, ClockInActivity.class);
                break;
            }
            case "fx": { // 分享
                ActivityUtil.startActivity(fragment.activity, InviteFriendsActivity.class);
                break;
            }
            case "zjb": { // 赚金币
                // Delegates to makeGold so both page entry points open the same screen.
                makeGold();
                break;
            }
            case "grzx": { // 个人中心
                ActivityUtil.startActivity(fragment.activity, MyProfileActivity.class);
                break;
            }
            case "index": { // 首页
                ActivityUtil.startActivity(fragment.activity, MainActivity.class);
                break;
            }
            case "fl": { // 返利
                ActivityUtil.startActivity(fragment.activity, FanliMainActivity.class);
                break;
            }
            default: {
                // Any other name is treated as a fully qualified class name for Class.forName; if
                // it does not resolve or cannot be started, the exception is only printed and the
                // page gets no error back.
                try {
                    Class<?> cls = Class.forName(name);
                    Intent intent = new Intent(fragment.activity, cls);
                    ActivityUtil.startIntent(fragment.activity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * 绑定手机
     */
    @JavascriptInterface
    public void bindPhone() {
        // JavaScript interface methods are invoked on a WebView background thread; posting to the
        // webView runs BindPhoneRunnable on the UI thread instead.
        fragment.webView.post(new BindPhoneRunnable(this));
    }

    @JavascriptInterface
    public void checkUpdate() {
        fragment.updater.checkUpdate();
    }

    @JavascriptInterface
    public void goToGame(String id) {
        GameDetailActivity.start(fragment.activity, id);
    }

    @JavascriptInterface
    public void login() {
        // The login screen is started for a result, and each call adds one to loginCount, so
        // repeated requests accumulate in the counter.
        LoginActivity.startForResult(fragment.activity);
        fragment.loginCount++;
    }

    /**
     * Set once in the constructor; every bridge method reads the fragment's fields through it, so
     * the bridge acts only while that fragment's activity and views are in use.
     */
    final MainMissionFragment fragment;

    JsBridge(MainMissionFragment mainMissionFragment) {
        fragment = mainMissionFragment;
    }
}
