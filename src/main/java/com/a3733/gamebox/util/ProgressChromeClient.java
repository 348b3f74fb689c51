/*
 * Mirrors page-load progress on a ProgressBar: the bar is shown and updated below 100 and hidden
 * at 100.
 */
package com.a3733.gamebox.util;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class ProgressChromeClient extends WebChromeClient {

    final ProgressBar progressBar;

    ProgressChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 hides the bar; a value of 40, for example, shows it filled to 40.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }
}
