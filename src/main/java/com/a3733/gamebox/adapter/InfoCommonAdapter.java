/*
 * Shows a list of BeanNewsMessageList news items with one row type, creating an
 * InfoCommonAdapter$TestHolder over item_info_test for every view type. All per-row binding is
 * left to that holder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanNewsMessageList;
import com.a3733.zbyxh.R;

public class InfoCommonAdapter extends HMBaseAdapter<BeanNewsMessageList> {

    public InfoCommonAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new InfoCommonAdapter$TestHolder(this, inflate(parent, R.layout.item_info_test));
    }
}
