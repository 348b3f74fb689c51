/*
 * Sizes the fragment's top bar background image to the full screen width and the fragment's
 * topBarHeight, and does nothing once the view is unbound or has no layout params.
 */
package com.a3733.gamebox.ui;

import android.widget.FrameLayout;

class MainTopBarRunnable implements Runnable {
    @Override
    public void run() {
        if (fragment.ivTopBarBg == null) return;

        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) fragment.ivTopBarBg.getLayoutParams();
        if (lp == null) return;
        lp.width = fragment.getResources().getDisplayMetrics().widthPixels;
        lp.height = fragment.topBarHeight;
        fragment.ivTopBarBg.setLayoutParams(lp);
    }

    final MainGameFragment fragment;

    MainTopBarRunnable(MainGameFragment mainGameFragment) {
        fragment = mainGameFragment;
    }
}
