/*
 * Stretches MainRankSjwFragment's top-bar background image to the full screen width in pixels and
 * to the fragment's topBarHeight. It does nothing if the image or its layout params are absent.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class RankTopBarResizeRunnable implements Runnable {

    final MainRankSjwFragment fragment;

    RankTopBarResizeRunnable(MainRankSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.ivTopBarBg == null) return;
        ViewGroup.LayoutParams _lp = fragment.ivTopBarBg.getLayoutParams();
        if (_lp == null) return;

        // The params must be FrameLayout.LayoutParams, or this cast throws ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) _lp;
        DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        lp.height = fragment.topBarHeight;
        // The params are set back on the view so the new size gets applied.
        fragment.ivTopBarBg.setLayoutParams(lp);
    }
}
