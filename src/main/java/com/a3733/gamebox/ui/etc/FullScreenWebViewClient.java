/*
 * Controls how FullScreenWebViewActivity's WebView handles navigation, and records the last
 * finished page URL. When keepInWebView is set, every load stays in the WebView. Otherwise some
 * URLs are handed to outside apps, a repeat of the last finished URL is reloaded in place, and the
 * WebView handles the rest itself.
 */
package com.a3733.gamebox.ui.etc;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;

class FullScreenWebViewClient extends MyWebViewClient {

    final FullScreenWebViewActivity activity;

    FullScreenWebViewClient(FullScreenWebViewActivity activity, SwipeRefreshLayout refreshLayout) {
        super(refreshLayout);
        this.activity = activity;
    }

    /**
     * Set in onPageFinished and compared in shouldOverrideUrlLoading. It stays null until the
     * first page finishes.
     */
    private String lastUrl;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        lastUrl = url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity.keepInWebView) {
            // In keepInWebView mode only URLs starting with "http" are loaded. Others are dropped,
            // yet true is still returned so the WebView never follows them.
            if (url.startsWith("http")) {// 只处理http://或https://的
                view.loadUrl(url);
            }
            return true;
        }

        if (url.startsWith("")) {
            if (PackageUtil.isInstalled(activity.context, "com.tencent.mobileqq")) {
                ActivityUtil.openUrl(activity.context, url, "");
            } else if (PackageUtil.isInstalled(activity.context, "")) {
                ActivityUtil.openUrl(activity.context, url, "");
            } else {
                ToastUtil.show(activity.context, "请先安装手机QQ");
                return true;
            }
            view.goBack();
            return true;
        }

        if (url.startsWith("weixin")
                || url.startsWith("")) {
            ActivityUtil.openUrl(activity.context, url);
            return true;
        }

        // A request for the last finished URL is loaded explicitly. Returning false lets the
        // WebView load anything else itself.
        if (lastUrl != null && lastUrl.equals(url)) {
            view.loadUrl(url);
            return true;
        }

        return false;
    }

}
