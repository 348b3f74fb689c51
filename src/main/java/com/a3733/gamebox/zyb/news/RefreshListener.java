/*
 * Turns a pull-to-refresh on the detail screen into a new detail request, which reloads the
 * comments too when it succeeds.
 */
package com.a3733.gamebox.zyb.news;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NewsZybDetailActivity activity;

    RefreshListener(NewsZybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }
}
