/*
 * Exposes native actions to JavaScript in FullScreenWebViewActivity through @JavascriptInterface
 * methods. The page can set screen orientation, start login, close with an optional result, check
 * for updates and create shortcuts. It can also view images, open other screens, installed apps,
 * the browser and contact links, and read device, token and auth data. Every method acts on or
 * reads from the shared activity reference.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.webkit.JavascriptInterface;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.ContactUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ShortcutUtils;

class FullScreenJsBridge {

    final FullScreenWebViewActivity activity;

    FullScreenJsBridge(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void setScreenOrientation(String orientation) {// 0 竖屏，1 横屏
        // Only the exact string "0" gives portrait. Any other value, including null, gives
        // landscape.
        activity.context.setRequestedOrientation("0".equals(orientation)
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void share(String title, String content) {
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void login() {
        LoginActivity.start(activity.context);
        // Each call adds one to the activity's loginClicks counter after starting the login
        // screen.
        activity.loginClicks++;
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void close() {
        activity.finish();
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void close(boolean result) {
        // With true the activity finishes with RESULT_OK. With false no result is set here before
        // finishing.
        if (result) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void checkUpdate() {
        activity.updateChecker.check();
    }

    @JavascriptInterface
    public void showActivity(String act) {
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void createShortcut(String imgUrl, String title, String url) {
        // The shortcut is only created when the image URL, title and target URL are all non-empty.
        // Otherwise the call does nothing.
        if (!activity.isEmpty(imgUrl) && !activity.isEmpty(title) && !activity.isEmpty(url)) {
            ShortcutUtils.createShortcutFromUrl(activity.context, url, imgUrl, title, true);
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void viewImage(String url) {
        // Starts the image viewer for the single URL from the page, with null as the second
        // argument.
        ImageViewerActivity.start(activity.context, null, url);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void openInNewWindow(String url) {
        // Opens the URL in a separate WebViewActivity instead of this full-screen one.
        WebViewActivity.start(activity.context, url);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getModel() {
        return Build.MODEL;
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void bindPhone() {
        // JavaScript interface calls arrive off the UI thread, so the dialog is posted to the
        // WebView to be shown on it.
        activity.webView.post(new BindPhoneRunnable(this));
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getFrom() {
        // Returns the fixed string "6" to the page.
        return "6";
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void openApp(String packageName) {
        // If the package is not installed, a toast is shown and the method returns before any
        // launch intent is fetched.
        if (!PackageUtil.isInstalled(activity.context, packageName)) {
            ToastUtil.show(activity.context, "未安装该应用");
            return;
        }
        Intent intent = activity.context.getPackageManager().getLaunchIntentForPackage(packageName);
        activity.context.startActivity(intent);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String getAuthInfo() {
        // Builds a JSBeanAuthInfo from the channel, token, UUID and the activity's versionCode,
        // with test always false. It returns this serialised to JSON by the activity's Gson.
        JSBeanAuthInfo authInfo = new JSBeanAuthInfo();
        authInfo.setChannel(ChannelManager.getInstance().getChannel());
        authInfo.setTest(false);
        authInfo.setToken(UserManager.getInstance().getToken());
        authInfo.setUuid(AppConfig.getInstance().getUuid());
        authInfo.setVersionCode(activity.versionCode);
        return activity.gson.toJson(authInfo);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void goToGame(String gid) {
        GameDetailActivity.start(activity.context, gid);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtil.openUrl(activity.context, url);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void openQQ(String qq) {
        ContactUtil.openQQ(activity.context, qq);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void sendEmail(String email) {
        ContactUtil.sendEmail(activity.context, email, "", "");
    }
}
