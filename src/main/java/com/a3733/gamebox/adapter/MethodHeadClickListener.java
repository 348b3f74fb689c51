/*
 * On every click of a method head row, opens InfoMethodDetailActivity with the hot list entry
 * captured when the listener was made; no fast-click check is applied.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanNewsMessageHotList;
import com.a3733.gamebox.tab.fragment.infomation.InfoMethodDetailActivity;

class MethodHeadClickListener implements View.OnClickListener {
    final InfoHeadAdapter.MethodHeadHolder holder;
    final BeanNewsMessageHotList list;

    MethodHeadClickListener(InfoHeadAdapter.MethodHeadHolder holder,
                            BeanNewsMessageHotList list) {
        this.holder = holder;
        this.list = list;
    }

    public void onClick(View v) {
        InfoMethodDetailActivity.start(this.holder.adapter.activity, this.list);
    }
}
