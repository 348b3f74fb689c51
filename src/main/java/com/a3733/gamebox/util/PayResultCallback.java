/*
 * Receives the result of an Alipay H5 payment that WebViewUtils.handleUrlLoading let the SDK
 * intercept. When the result carries a return URL, it loads that URL in the same WebView on the UI
 * thread through LoadUrlRunnable.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;

final class PayResultCallback implements H5PayCallback {
    final Activity activity;
    final WebView webView;

    PayResultCallback(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPayResult(H5PayResultModel h5PayResultModel) {
        final String url = h5PayResultModel.getReturnUrl();
        // With a null or empty return URL, the WebView stays on its current page.
        if (!TextUtils.isEmpty(url)) {
            activity.runOnUiThread(new LoadUrlRunnable(this, url));
        }
    }
}
