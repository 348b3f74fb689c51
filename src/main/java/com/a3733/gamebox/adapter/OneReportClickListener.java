/*
 * Shows a report-success toast when the report control on a single-image hot-list item is tapped.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

// 举报
class OneReportClickListener implements View.OnClickListener {
    final HomeHotAdapter$OneHolder holder;

    OneReportClickListener(HomeHotAdapter$OneHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The toast appears on every tap, and no other call is made first.
        ToastUtil.show(holder.adapter.activity, "举报成功");
    }
}
