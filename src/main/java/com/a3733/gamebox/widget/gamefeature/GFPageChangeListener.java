/*
 * Attached to GameFeatureView's viewPager: each page selection calls requestLayout, which runs the
 * pager's onMeasure again.
 */
package com.a3733.gamebox.widget.gamefeature;

import androidx.viewpager.widget.ViewPager;

/**
 * Measures the pager again after a page change, so its height follows the pages' content.
 */
@Deprecated
class GFPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final GameFeatureView view;

    GFPageChangeListener(GameFeatureView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        view.viewPager.requestLayout();
    }
}
