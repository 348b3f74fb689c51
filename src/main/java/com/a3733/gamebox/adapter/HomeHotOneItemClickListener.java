/*
 * Handles a tap on a single-image hot-list item. Unless the adapter intercepts the content id, the
 * adapter fetches the item's detail page under its title.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanHomeHot;

class HomeHotOneItemClickListener implements View.OnClickListener {
    final HomeHotAdapter$OneHolder holder;
    final JBeanHomeHot.ResultBean bean;

    HomeHotOneItemClickListener(HomeHotAdapter$OneHolder holder, JBeanHomeHot.ResultBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String contentId = bean.getContentId();
        // The detail is requested only when interceptClick returns false for this content id.
        if (!holder.adapter.interceptClick(contentId))
            holder.adapter.getHotDetailH5(contentId, bean.getTitle());
    }
}
