/*
 * Every row uses the simple-row layout with ClockInAdapter$ViewHolder. The footer is switched off
 * in the constructor, so only the rewards are listed.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.zbyxh.R;

/**
 * Streak rewards of the clock-in page; the id of each is the number of days in a row it needs.
 */
public class ClockInAdapter extends HMBaseAdapter<BeanClockIn> {

    public ClockInAdapter(Activity context) {
        super(context);
        showFooter = false;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ClockInAdapter$ViewHolder(this, inflate(parent, R.layout.item_a_simple_row));
    }
}
