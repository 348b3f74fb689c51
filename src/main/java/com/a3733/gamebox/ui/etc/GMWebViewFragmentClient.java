/*
 * Handles titles and navigation for GMWebViewFragment's WebView. After each page load the
 * fragment's title is updated from the page. "weixin" URLs are opened through an ACTION_VIEW
 * intent, and every other URL is loaded in the same WebView.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Intent;
import android.net.Uri;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.util.WebViewUtils.MyWebViewClient;

class GMWebViewFragmentClient extends MyWebViewClient {

    final GMWebViewFragment fragment;

    GMWebViewFragmentClient(GMWebViewFragment fragment, SwipeRefreshLayout refreshLayout) {
        super(refreshLayout);
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.updateTitle(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("weixin")) {
            // Starting the intent can throw, e.g. ActivityNotFoundException when no app handles
            // the scheme. In that case the exception's simple class name is shown in a toast, and
            // the URL is still treated as handled.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                fragment.startActivity(intent);
            } catch (Exception e) {
                ToastUtil.show(fragment.context, e.getClass().getSimpleName());
                e.printStackTrace();
            }
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
