/*
 * Click handler for a video row's report action; it only reaches the activity through the holder's
 * adapter, to show the toast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

// 举报
class ReportClickListener implements View.OnClickListener {
    /**
     * Shows the same "report succeeded" toast as the hot-feed rows; no request is sent.
     */
    final VideoTabAdapter$VideoHolder holder;

    ReportClickListener(VideoTabAdapter$VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Every tap shows the toast again; nothing guards against repeated taps.
        ToastUtil.show(holder.adapter.activity, "举报成功");
    }
}
