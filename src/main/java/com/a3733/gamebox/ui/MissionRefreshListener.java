/*
 * Swipe-to-refresh handler for the mission fragment: a pull reloads the web view, and
 * MissionWebViewClient stops the spinner when the page finishes.
 */
package com.a3733.gamebox.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class MissionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh() {
        fragment.webView.reload();
    }

    final MainMissionFragment fragment;

    MissionRefreshListener(MainMissionFragment mainMissionFragment) {
        fragment = mainMissionFragment;
    }
}
