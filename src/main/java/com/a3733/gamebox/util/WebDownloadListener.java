/*
 * Download listener for a WebView. It ignores the user agent, type and length and passes only the
 * URL, with the held activity, to ActivityUtil.openUrl.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.webkit.DownloadListener;

import cn.melsavio.libraries.util.ActivityUtil;

/**
 * A download link in a web page is handed to the browser.
 */
final class WebDownloadListener implements DownloadListener {
    final Activity activity;

    WebDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        ActivityUtil.openUrl(activity, url);
    }
}
