/*
 * Handles a tap on a multi-image hot-list item. Unless the adapter intercepts the item's content
 * id, it asks the adapter to fetch the detail page under the item's title.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanHomeHot;

class HomeHotMutipleItemClickListener implements View.OnClickListener {
    final HomeHotAdapter$MutipleHolder holder;
    final JBeanHomeHot.ResultBean bean;

    HomeHotMutipleItemClickListener(HomeHotAdapter$MutipleHolder holder, JBeanHomeHot.ResultBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String contentId = bean.getContentId();
        // interceptClick gets the first say; getHotDetailH5 runs only when it returns false.
        if (!holder.adapter.interceptClick(contentId))
            holder.adapter.getHotDetailH5(contentId, bean.getTitle());
    }
}
