/*
 * Exposes app actions to JavaScript running in MainMissionSjwFragment's web view. Each
 * @JavascriptInterface method either starts a screen from the fragment's activity or returns a
 * string the page reads, such as the token, the device model or a JSON auth bundle. The bridge
 * holds no state of its own beyond the fragment, whose activity, gson, versionCode, webView and
 * appUpdater it uses.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.ContactUtil;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.ChannelManager;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;

class JsBridge {

    final MainMissionSjwFragment fragment;

    JsBridge(MainMissionSjwFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void goToGame(String game) {
        GameDetailActivity.start(fragment.activity, game);
    }

    @JavascriptInterface
    public void login() {
        // Starts LoginActivity for a result on the fragment's activity, so the result is delivered
        // to that activity, not to this bridge.
        LoginActivity.startForResult(fragment.activity);
    }

    @JavascriptInterface
    public void makeGold() {
        ActivityUtil.start(fragment.activity, BtnMakeGoldActivity.class);
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        // Hands the URL to an external browser, whereas openInNewWindow keeps it inside
        // WebViewActivity.
        ActivityUtil.openInBrowser(fragment.activity, url);
    }

    @JavascriptInterface
    public void openInNewWindow(String url) {
        WebViewActivity.start(fragment.activity, url);
    }

    @JavascriptInterface
    public void openApp(String packageName) {
        // Installation is checked first, so the launch-intent lookup below is only tried for
        // installed packages.
        if (!PackageUtil.isInstalled(fragment.activity, packageName)) {
            ToastUtil.show(fragment.activity, "未安装该应用");
            return;
        }

        Intent intent = fragment.activity.getPackageManager().getLaunchIntentForPackage(packageName);
        fragment.activity.startActivity(intent);
    }

    @JavascriptInterface
    public String getToken() {
        // Read from UserManager on every call rather than cached in the bridge.
        return UserManager.getInstance().getToken();
    }

    @JavascriptInterface
    public String getAuthInfo() {
        // Builds a fresh JSBeanAuthInfo on each call from the channel, token, uuid and the
        // fragment's versionCode, with test fixed to false. It then serializes the bean to a JSON
        // string with fragment.gson.
        JSBeanAuthInfo info = new JSBeanAuthInfo();
        info.setChannel(ChannelManager.getInstance().getChannel());
        info.setTest(false);
        info.setToken(UserManager.getInstance().getToken());
        info.setUuid(AppConfig.getInstance().getUuid());
        info.setVersionCode(fragment.versionCode);
        return fragment.gson.toJson(info);
    }

    @JavascriptInterface
    public String getFrom() {
        return "6";
    }

    @JavascriptInterface
    public String getModel() {
        // Build.MODEL is the device model name that Android reports.
        return Build.MODEL;
    }

    @JavascriptInterface
    public void share(String title, String content) {

    }

    @JavascriptInterface
    public void sendEmail(String email) {
        ContactUtil.sendEmail(fragment.activity, email, "", "");
    }

    @JavascriptInterface
    public void openQQ(String key) {
        ContactUtil.openQQ(fragment.activity, key);
    }

    @JavascriptInterface
    public void viewImage(String url) {
        ImageViewerActivity.start(fragment.activity, null, url);
    }

    @JavascriptInterface
    public void bindPhone() {
        // JavascriptInterface calls arrive on a WebView background thread, not the UI thread.
        // Posting BindPhoneRunnable to the web view moves the dialog creation onto the UI thread.
        fragment.webView.post(new BindPhoneRunnable(this));
    }

    @JavascriptInterface
    public void checkUpdate() {
        fragment.appUpdater.check();
    }

    @JavascriptInterface
    public void showActivity(String key) {
        // Known short keys map to fixed screens, and "zjb" reuses makeGold(). For example, key
        // "qd" starts ClockInActivity, and "fx" starts InviteFriendsActivity.
        switch (key) {
            case "index":  // 首页
                ActivityUtil.start(fragment.activity, MainActivity.class);
                break;
            case "grzx":  // 个人中心
                ActivityUtil.start(fragment.activity, MyProfileActivity.class);
                break;
            case "fl": // 返利
                ActivityUtil.start(fragment.activity, FanliMainActivity.class);
                break;
            case "fx":  // 邀请好友(分享)
                ActivityUtil.start(fragment.activity, InviteFriendsActivity.class);
                break;
            case "qd":  // 签到
                ActivityUtil.start(fragment.activity, ClockInActivity.class);
                break;
            case "zjb":  // 赚金币
                makeGold();
                break;
            // Any other key is taken as a fully qualified class name and started as an activity.
            // If the class lookup or the start throws, the stack trace is printed and the call
            // returns normally.
            default:
                try {
                    Class cls = Class.forName(key);
                    Intent intent = new Intent(fragment.activity, cls);
                    ActivityUtil.startIntent(fragment.activity, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @JavascriptInterface
    public void close(boolean animate) {
    }

    @JavascriptInterface
    public void close() {
    }
}
