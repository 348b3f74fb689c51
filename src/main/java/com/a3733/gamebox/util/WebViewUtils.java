/*
 * Sets up the app's WebViews. setupWebView enables JavaScript, DOM storage and app cache. It wires
 * a download listener, a progress Chrome client and swipe-to-refresh reload, and a MyWebViewClient
 * that passes each navigation to handleUrlLoading. handleUrlLoading lets the Alipay SDK take
 * payment URLs first and opens some other URLs outside the page. It returns false for the rest, so
 * the WebView loads them. MyWebViewClient turns the refresh gesture off while a page loads and
 * back on when it finishes.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.PackageUtil;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

public class WebViewUtils {

    /**
     * Applies only the basic layout settings. JavaScript, storage and the clients come later, from
     * setupWebView.
     */
    public static WebView createWebView(Context context) {
        WebView webView = new WebView(context);
        configureWebView(webView);
        return webView;
    }

    public static void configureWebView(WebView webView) {
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @SuppressWarnings("deprecation")
    public static void setupWebView(WebView webView, final Activity activity,
                                    final SwipeRefreshLayout swipeRefreshLayout,
                                    ProgressBar progressBar,
                                    MyWebViewClient customWebViewClient
    ) {
        // With no client passed, a MyWebViewClient bound to the same refresh layout is used. A
        // client built with the no-argument constructor needs its swipeRefreshLayout set before
        // loading when enableSwipeWhileLoading is false.
        if (customWebViewClient == null) {
            customWebViewClient = new MyWebViewClient(swipeRefreshLayout);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        // The app cache lives in the activity's cache directory.
        webSettings.setAppCachePath(activity.getCacheDir().getAbsolutePath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // 允许 https 页面加载 http 图片、音视频等资源
        if (Build.VERSION.SDK_INT > 21)
            webSettings.setMixedContentMode(
                    // 0 代表允许，1 代表不允许，2 代表兼容模式
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            );

        // Downloads started by the page go to WebDownloadListener.
        webView.setDownloadListener(new WebDownloadListener(activity));

        webView.setWebViewClient(customWebViewClient);
        webView.setWebChromeClient(new ProgressChromeClient(progressBar));

        // The refresh layout is used directly here, and ProgressChromeClient uses the bar on every
        // progress event, so neither may be null.
        swipeRefreshLayout.setOnRefreshListener(new ReloadOnRefreshListener(webView));
    }

    public static void loadHtml(WebView webView, String html) {
        // Loads the HTML string as UTF-8 text/html, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Returns true when the URL was handled here and the WebView must not load it, false to let
     * the WebView load it normally.
     */
    public static boolean handleUrlLoading(final Activity activity, WebView view, String url) {
        PayTask payTask = new PayTask(activity);
        // The Alipay SDK decides whether the URL is an H5 payment page. If it is, the SDK takes
        // over, and the result arrives later at PayResultCallback.
        boolean isIntercepted = payTask.payInterceptorWithUrl(url, true, new PayResultCallback(activity, view));
        if (isIntercepted)
            return true;

        if (url.startsWith("")) {
            String packageName = "";
            if (PackageUtil.isInstalled(activity, "com.tencent.mobileqq")) {
                packageName = "";
            } else if (!PackageUtil.isInstalled(activity, "")) {
                DialogUtil.showMessage(activity, "请先安装手机QQ");
                return true;
            }
            ActivityUtil.openUrlWithPackage(activity, url, packageName);
            // After the URL is handed to another app, the WebView steps back from the page that
            // led there.
            view.goBack();
            return true;
        }

        // URLs starting with "weixin" are opened outside through ActivityUtil.openUrl; returning
        // true stops the WebView from loading them itself.
        if (url.startsWith("weixin") || url.startsWith("")) {
            ActivityUtil.openUrl(activity, url);
            return true;
        }

        // Loads the URL again with an explicit referer header; returning true drops the original
        // navigation in favour of this one.
        if (url.startsWith("http") && url.contains("")) {
            Map<String, String> map = new HashMap<>();
            map.put("referer", "");
            view.loadUrl(url, map);
            return true;
        }

        // Every other URL is loaded by the WebView itself.
        return false;
    }

    public static class MyWebViewClient extends WebViewClient {

        public SwipeRefreshLayout swipeRefreshLayout;
        /**
         * When true, the refresh gesture stays enabled during loads and the spinner is left alone
         * when a page finishes.
         */
        public boolean enableSwipeWhileLoading = false;

        public MyWebViewClient() {
        }

        public MyWebViewClient(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
        }

        /**
         * Casts the WebView's context to Activity, so the WebView must be created with an Activity
         * context.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrlLoading((Activity) view.getContext(), view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!enableSwipeWhileLoading) {
                swipeRefreshLayout.setEnabled(false);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!enableSwipeWhileLoading) {
                // Re-enables the gesture that onPageStarted turned off and stops any refresh
                // spinner the swipe started.
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
