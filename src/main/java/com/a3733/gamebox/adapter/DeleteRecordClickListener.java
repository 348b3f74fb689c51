/*
 * First step of deleting a recycle record: the tap only opens an untitled confirm dialog over
 * recordActivity. The request itself comes from DeleteRecordConfirmListener, which reaches the
 * record and the activity back through this listener's fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtil;

import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean;

/**
 * Asks before deleting a recycle record that can no longer be redeemed.
 */
class DeleteRecordClickListener implements View.OnClickListener {

    final BuyXiaoHaoRecycleRecordAdapter.ViewHolder holder;
    final JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean record;

    DeleteRecordClickListener(BuyXiaoHaoRecycleRecordAdapter.ViewHolder holder, JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showConfirmDialog(holder.adapter.recordActivity, null, "确定删除该回收记录吗？",
                new DeleteRecordConfirmListener(this));
    }
}
