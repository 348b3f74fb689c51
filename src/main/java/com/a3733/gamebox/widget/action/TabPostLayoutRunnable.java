/*
 * Runs after TabActionLayout's tabs are laid out. It measures how far the strip can scroll and
 * redraws the indicator with that range. When the strip holds more than five tabs, it shows an
 * IndexTabGuideView and, if one is returned, starts the there-and-back guide animation.
 */
package com.a3733.gamebox.widget.action;

import com.a3733.gamebox.widget.guideview.IndexTabGuideView;

class TabPostLayoutRunnable implements Runnable {
    final TabActionLayout layout;
    final int tabCount;

    TabPostLayoutRunnable(TabActionLayout layout, int tabCount) {
        this.layout = layout;
        this.tabCount = tabCount;
    }

    @Override
    public void run() {
        // For example, 7 tabs at 216 px give a 1512 px container, so on a 1080 px screen the range
        // is 432 px.
        layout.scrollRange = layout.tabContainer.getWidth() - layout.screenWidth;
        layout.indicator.invalidate();

        // The guide is shown only when the tabs overflow one screen. A null result from show skips
        // the animation, which needs guideView.
        if (tabCount > 5) {// 超出一屏幕
            layout.guideView = IndexTabGuideView.show(layout.getContext(), layout);
            if (layout.guideView != null) {
                layout.startIndicatorAnimation();
            }
        }
    }
}
