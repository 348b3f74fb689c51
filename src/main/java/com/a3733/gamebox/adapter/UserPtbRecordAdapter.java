/*
 * Adapter for JBeanPtbRecord$RecordBean items. Every row, whatever its view type, is inflated from
 * item_user_ptb_record and wrapped in a UserPtbRecordAdapter$ViewHolder that reads its item back
 * from this adapter when bound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanPtbRecord$RecordBean;
import com.a3733.zbyxh.R;

public class UserPtbRecordAdapter extends HMBaseAdapter<JBeanPtbRecord$RecordBean> {

    public UserPtbRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserPtbRecordAdapter$ViewHolder(this, inflate(parent, R.layout.item_user_ptb_record));
    }

}
