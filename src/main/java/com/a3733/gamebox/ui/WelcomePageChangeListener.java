/*
 * Keeps the welcome pager's dot indicator in step with the selected page. The scroll callbacks are
 * left empty.
 */
package com.a3733.gamebox.ui;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.a3733.zbyxh.R;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        int childCount = activity.indicator.getChildCount();
        // Each dot gets the focused image only when its index matches the selected position; e.g.
        // position 1 focuses the second dot and resets the rest.
        for (int j = 0; j<childCount; j++) {
            activity.indicator.getChildAt(j).setBackgroundResource(j == i ?
                    R.mipmap.ic_page_indicator_focused : R.mipmap.ic_page_indicator);
        }

        // On page index 2 the indicator is made invisible, which keeps its layout space, and it
        // shows again on any other page.
        activity.indicator.setVisibility(i==2 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
