/*
 * JavaScript bridge for H5WebViewActivity with a smaller set of actions than FullScreenJsBridge.
 * The page can view images, check for updates, log in, and open games or the browser, and it can
 * read the token or auth data. Each method works through the shared activity reference.
 */
package com.a3733.gamebox.ui.etc;

import android.webkit.JavascriptInterface;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class H5JsBridge {

    final H5WebViewActivity activity;

    H5JsBridge(H5WebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void viewImage(String url) {
        ImageViewerActivity.start(activity.context, null, url);
    }

    @JavascriptInterface
    public void checkUpdate() {
        activity.updateChecker.check();
    }

    @JavascriptInterface
    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    @JavascriptInterface
    public void login() {
        // Login is started for a result here, unlike in FullScreenJsBridge, and no click counter
        // is kept.
        LoginActivity.startForResult(activity.context);
    }

    @JavascriptInterface
    public void goToGame(String gid) {
        GameDetailActivity.start(activity.context, gid);
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtil.openUrl(activity.context, url);
    }

    @JavascriptInterface
    public String getAuthInfo() {
        // Builds the same auth JSON as FullScreenJsBridge.getAuthInfo, using this activity's
        // versionCode and Gson, with test fixed to false.
        JSBeanAuthInfo authInfo = new JSBeanAuthInfo();
        authInfo.setChannel(ChannelManager.getInstance().getChannel());
        authInfo.setTest(false);
        authInfo.setToken(UserManager.getInstance().getToken());
        authInfo.setUuid(AppConfig.getInstance().getUuid());
        authInfo.setVersionCode(activity.versionCode);
        return activity.gson.toJson(authInfo);
    }
}
