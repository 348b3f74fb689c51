/*
 * Mirrors web page loading progress onto MainMissionSjwFragment's progress bar. The bar is shown
 * and updated while the page loads, and hidden once progress reaches 100.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {

    final MainMissionSjwFragment fragment;

    ProgressWebChromeClient(MainMissionSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // All updates are skipped while the bar is null, so callbacks without a bound bar do
        // nothing.
        if (fragment.progressBar == null) return;
        if (newProgress == 100) {
            fragment.progressBar.setVisibility(View.GONE);
        } else {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.progressBar.setProgress(newProgress);
        }
    }
}
