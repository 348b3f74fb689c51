/*
 * Keeps the hot-activity caption in step with the banner. When a page is selected, the text of
 * that page's action is copied into the holder's caption view.
 */
package com.a3733.gamebox.adapter;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.bean.BeanAction;

import java.util.List;

class HotActivityPageChangeListener implements ViewPager.OnPageChangeListener {
    final IndexAdapter.HotActivityHolder holder;
    /**
     * Raw list that is indexed by page number; its elements must be BeanAction, or the cast in
     * onPageSelected fails.
     */
    final List list;

    HotActivityPageChangeListener(IndexAdapter.HotActivityHolder holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The selected page index is used directly as the list index, so the list must line up
        // with the banner's pages one to one.
        holder.textView.setText(((BeanAction) list.get(i)).getText1());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
