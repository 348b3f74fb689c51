/*
 * Records the page title for H5WebViewActivity and keeps navigation inside the WebView. The
 * exception is URLs that match the listed prefixes, which go to ActivityUtil.openUrl.
 */
package com.a3733.gamebox.ui.etc;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;

class H5WebViewClient extends MyWebViewClient {

    final H5WebViewActivity activity;

    H5WebViewClient(H5WebViewActivity activity, SwipeRefreshLayout refreshLayout) {
        super(refreshLayout);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // An empty title is normalised before it is stored in pageTitle.
        String title = view.getTitle();
        if (activity.isEmpty(title))
            title = "";
        activity.pageTitle = title;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("weixin")
                || url.startsWith("")) {
            ActivityUtil.openUrl(activity.context, url);
            return true;
        }

        // Returning true after loadUrl keeps every other navigation in this WebView.
        view.loadUrl(url);
        return true;
    }
}
