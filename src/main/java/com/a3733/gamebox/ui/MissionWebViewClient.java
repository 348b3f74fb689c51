/*
 * Web view client for the mission fragment that ends the swipe-refresh spinner whenever a page
 * finishes loading, closing the refresh MissionRefreshListener started.
 */
package com.a3733.gamebox.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MissionWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.refreshLayout.setRefreshing(false);
    }

    final MainMissionFragment fragment;

    MissionWebViewClient(MainMissionFragment mainMissionFragment) {
        fragment = mainMissionFragment;
    }
}
