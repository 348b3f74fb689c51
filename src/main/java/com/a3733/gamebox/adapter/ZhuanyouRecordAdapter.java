/*
 * Adapter over record beans that inflates a single row layout and gives it to a RecordHolder,
 * which reads its item back through getItem.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZhuanyouRecord$DataBean$ListBean;
import com.a3733.zbyxh.R;

public class ZhuanyouRecordAdapter extends HMBaseAdapter<JBeanZhuanyouRecord$DataBean$ListBean> {

    public ZhuanyouRecordAdapter(Activity c) {
        super(c);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses the same holder and layout.
        return new ZhuanyouRecordAdapter$RecordHolder(this, inflate(parent, R.layout.item_trans_form_game_record));
    }

}
