/*
 * Shows a report-success toast when the report control on a multi-image hot-list item is tapped.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

// 举报
class MutipleReportClickListener implements View.OnClickListener {
    final HomeHotAdapter$MutipleHolder holder;

    MutipleReportClickListener(HomeHotAdapter$MutipleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent anywhere before the toast; the message appears on every tap.
        ToastUtil.show(holder.adapter.activity, "举报成功");
    }
}
