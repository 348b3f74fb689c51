package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanZhuanyouRecord$DataBean$ListBean;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game a transfer record belongs to.
 */
class RecordClickListener implements View.OnClickListener {
    final ZhuanyouRecordAdapter$RecordHolder holder;
    final JBeanZhuanyouRecord$DataBean$ListBean record;

    RecordClickListener(ZhuanyouRecordAdapter$RecordHolder holder, JBeanZhuanyouRecord$DataBean$ListBean record) {
        this.holder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        if (record == null || record.getGame() == null || holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, record.getGame(), holder.ivIcon);
    }
}
