/*
 * A tap that passes the adapter's too-fast check hands zhuanti.getInfo() and the holder's icon and
 * title views to TabZhuantiGameActivity.start.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

/**
 * Opens the games of a topic, animating from the topic's picture and title.
 */
class ZhuantiItemClickListener implements View.OnClickListener {
    final ZhuantiAdapter$ViewHolder holder;
    final BeanZhuanti zhuanti;

    ZhuantiItemClickListener(ZhuantiAdapter$ViewHolder holder, BeanZhuanti zhuanti) {
        this.holder = holder;
        this.zhuanti = zhuanti;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        // Only the info part of the topic is passed on, not the whole BeanZhuanti.
        TabZhuantiGameActivity.start(holder.adapter.activity, zhuanti.getInfo(), holder.ivInfoIcon, holder.tvInfoTitle);
    }
}
