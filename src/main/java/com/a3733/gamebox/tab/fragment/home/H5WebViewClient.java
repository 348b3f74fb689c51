/*
 * WebView client for HomeHotH5Activity's article view. It ignores page start and finish, stops any
 * navigation away from the loaded HTML, and ends the load on SSL errors.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class H5WebViewClient extends WebViewClient {
    final HomeHotH5Activity activity;

    H5WebViewClient(HomeHotH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

    }

    /**
     * Returning true tells the WebView that the app handled the URL, and stopLoading halts the
     * current load, so a tapped link never opens.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.stopLoading();
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();  //证书校验失败时不继续加载
    }
}
