/*
 * Reloads the WebView on the swipe-to-refresh gesture. When enableSwipeWhileLoading is false,
 * MyWebViewClient.onPageFinished stops the refresh spinner.
 */
package com.a3733.gamebox.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.webkit.WebView;

final class ReloadOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final WebView webView;
    ReloadOnRefreshListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onRefresh() {
        webView.reload();
    }
}
