/*
 * Chrome client for the mission web view that mirrors page load progress into the fragment's
 * progress bar.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MissionChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // A null progress bar is skipped.
        if (fragment.progressBar == null) return;
        // At 100 the bar is hidden; any other value, e.g. 40, shows it and sets its progress to
        // 40.
        if (newProgress == 100) {
            fragment.progressBar.setVisibility(View.GONE);
        } else {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.progressBar.setProgress(newProgress);
        }
    }

    final MainMissionFragment fragment;

    MissionChromeClient(MainMissionFragment mainMissionFragment) {
        fragment = mainMissionFragment;
    }
}
