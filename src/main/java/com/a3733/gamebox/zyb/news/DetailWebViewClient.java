/*
 * Web view client for the news detail page. It keeps the WebView from navigating away and ends the
 * activity's pull-to-refresh spinner once a page finishes.
 */
package com.a3733.gamebox.zyb.news;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {

    final NewsZybDetailActivity activity;

    DetailWebViewClient(NewsZybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after stopLoading handles tapped links here so they never open, and the
        // view keeps showing the loaded article.
        view.stopLoading();
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        // The spinner started by a detail refresh is turned off here.
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    // 证书错误时取消加载
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
