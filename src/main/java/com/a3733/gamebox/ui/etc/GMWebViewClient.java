/*
 * Tracks page titles and routes navigation for GMWebViewActivity, which runs in either a pay mode
 * or a normal mode.
 */
package com.a3733.gamebox.ui.etc;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;

class GMWebViewClient extends MyWebViewClient {

    final GMWebViewActivity activity;

    GMWebViewClient(GMWebViewActivity activity, SwipeRefreshLayout refreshLayout) {
        super(refreshLayout);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // An empty title is normalised before it reaches the label and pageTitle. The label may be
        // null and is skipped in that case.
        String title = view.getTitle();
        if (activity.isEmpty(title))
            title = "";
        if (activity.tvTitle != null) {
            activity.tvTitle.setText(title);
        }
        activity.pageTitle = title;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // In pay mode, a URL that fails the contains check opens a new pay screen through
        // startPay. In normal mode, "weixin" URLs go to ActivityUtil.openUrl. Everything else
        // loads in this WebView, and true is always returned.
        if (activity.payMode) {
            if (!url.contains("")) {
                GMWebViewActivity.startPay(activity.context, url);
                return true;
            }
        } else {
            if (url.startsWith("weixin")) {
                ActivityUtil.openUrl(activity.context, url);
                return true;
            }
        }
        view.loadUrl(url);
        return true;
    }
}
