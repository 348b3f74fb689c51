/*
 * Adapter for the recently played list, holding BeanGame items. Every position is created as a
 * RecentlyPlayAdapter$ViewHolder from item_recently_play, whatever its view type. Unlike the other
 * adapters here, it leaves showFooter untouched.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

/**
 * 最近游玩
 */
public class RecentlyPlayAdapter extends HMBaseAdapter<BeanGame> {

    public RecentlyPlayAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecentlyPlayAdapter$ViewHolder(this, inflate(parent, R.layout.item_recently_play));
    }
}
