/*
 * Drives the full-screen web activity's progress bar from page-load progress, and sends web page
 * file inputs to the app's photo picker.
 */
package com.a3733.gamebox.ui.etc;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.a3733.gamebox.analytics.PhotoPicker;

class FullScreenChromeClient extends WebChromeClient {

    final FullScreenWebViewActivity activity;

    FullScreenChromeClient(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. Any lower value shows it at that value, e.g. 40 shows a bar
        // filled to 40.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // The callback is stored on the activity before the picker opens, so
        // FileChooserResetRunnable can still answer it. Returning true tells the WebView that the
        // app will deliver the result.
        activity.filePathCallback = filePathCallback;
        PhotoPicker.choose(activity.context, new FileChooserCallback(this, filePathCallback));
        return true;

    }
}
