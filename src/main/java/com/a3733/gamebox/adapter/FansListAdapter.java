/*
 * List adapter for user records in the fans list; every position gets the same row layout and a
 * FansListAdapter$ViewHolder, which reads its item and activity back from this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.zbyxh.R;

public class FansListAdapter extends HMBaseAdapter<BeanUserInfo> {
    
    public FansListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new FansListAdapter$ViewHolder(this, inflate(parent, R.layout.item_fans_list));
    }
    
}
