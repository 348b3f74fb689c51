/*
 * A horizontal scroll view that writes its scroll position into the TabActionLayout's scrollOffset
 * and redraws that layout's indicator.
 */
package com.a3733.gamebox.widget.action;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * Scroll view of the tab strip; every scroll moves the indicator (scrollOffset 0..1 of the
 * scrollable range).
 */
class TabScrollView extends HorizontalScrollView {

    final TabActionLayout layout;

    TabScrollView(TabActionLayout layout, Context context) {
        super(context);
        this.layout = layout;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A scrollRange of zero or less, where nothing can scroll, keeps the offset at 0 instead
        // of dividing by it.
        layout.scrollOffset = layout.scrollRange > 0 ? l / layout.scrollRange : 0;
        layout.indicator.invalidate();
    }
}
