/*
 * Shows a message dialog with the current transfer points, taken from the adapter's data field in
 * its string form, followed by a fixed explanation.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtil;

/**
 * "明细" of the transfer-point header: explains where the points come from and what they buy.
 */
class PointDetailClickListener implements View.OnClickListener {
    final ZhuanyouRuleAdapter$PointHolder holder;

    PointDetailClickListener(ZhuanyouRuleAdapter$PointHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showMessage(holder.adapter.activity, "当前转游点：" + holder.adapter.data
                + "\n转游点由您在原游戏中的累计充值折算而来，可用于申请新游戏的转游奖励，点击刷新按钮可获取最新余额。");
    }
}
