/*
 * Keeps a text label in the hot activity section in step with the banner: whenever a page is
 * selected, the label shows that entry's getText1 value.
 */
package com.a3733.gamebox.adapter;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.bean.BeanAction;

import java.util.List;

// 热门活动 切换监听
class HotActivityPageListener implements ViewPager.OnPageChangeListener {
    final IndexSjwAdapter.HotActivityHolder holder;
    final List list;

    HotActivityPageListener(IndexSjwAdapter.HotActivityHolder holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int position) {
        // The position indexes list directly, so list must hold BeanAction items in page order;
        // any other element type fails the cast.
        holder.textView.setText(((BeanAction) list.get(position)).getText1());
    }

    public void onPageScrollStateChanged(int state) {

    }
}
