/*
 * Turns the sign of each vertical scroll step into the activity's tabOneHidden flag, and calls
 * updateCouponVisibility only when the flag flips.
 */
package com.a3733.gamebox.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by the home lists: scrolling down hides the coupon tip, scrolling back up shows it again.
 */
class MainScrollListener extends RecyclerView.OnScrollListener {

    final MainActivity activity;

    MainScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Horizontal-only moves have dy 0 and keep the current state.
        if (dy == 0) {
            return;
        }
        boolean hidden = dy > 0;
        if (hidden != activity.tabOneHidden) {
            activity.tabOneHidden = hidden;
            activity.updateCouponVisibility();
        }
    }
}
