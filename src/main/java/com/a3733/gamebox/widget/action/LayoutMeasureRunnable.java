/*
 * Runs once the tab layout has been measured: stores how far the tabs can scroll, redraws the
 * indicator, and may schedule the guide.
 */
package com.a3733.gamebox.widget.action;

import android.os.Handler;

class LayoutMeasureRunnable implements Runnable {

    final TabActionSjwLayout layout;
    final int bottomIndex;

    LayoutMeasureRunnable(final TabActionSjwLayout layout, final int bottomIndex) {
        this.layout = layout;
        this.bottomIndex = bottomIndex;
    }

    @Override
    public void run() {
        // Scroll range is the container width minus the screen width, e.g. 1500 - 1080 = 420 px;
        // it is negative when the tabs fit on screen.
        layout.scrollRange = layout.tabContainer.getWidth() - layout.screenWidth;

        layout.indicator.invalidate();

        // 显示引导层
        if (bottomIndex > 5) {
            // The guide is posted only when bottomIndex is above 5, and it is shown 500 ms later.
            new Handler().postDelayed(new GuideShowRunnable(this), 500);
        }
    }
}
