/*
 * Handles the balance reply started by RefreshPointClickListener. Either way it stops the spinning
 * refresh icon. On success it stores the new balance on the adapter, shows it and redraws the
 * list.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import cn.melsavio.libraries.util.ToastUtil;

class BalanceRefreshCallback extends ApiCallback<JBeanZhuanyouMyBalance> {

    final RefreshPointClickListener owner;

    BalanceRefreshCallback(RefreshPointClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // An error only stops the spin, and the old balance stays on screen.
        owner.holder.tvRefreshZYD.clearAnimation();
    }

    @Override
    public void onSuccess(JBeanZhuanyouMyBalance result) {
        owner.holder.tvRefreshZYD.clearAnimation();
        JBeanZhuanyouMyBalance.DataBean data = result.getData();
        // If the data block is missing, the spin still stops, but the balance, list and toast are
        // all skipped.
        if (data != null) {
            int bal = data.getBal();
            // The balance is kept as text because RuleItemClickListener parses adapter.data to
            // compare it with a plan's cost.
            owner.holder.adapter.data = String.valueOf(bal);
            owner.holder.tvPoint.setText(owner.holder.adapter.data == null ? "" : owner.holder.adapter.data);
            ToastUtil.show(owner.holder.adapter.activity, "已刷新！");
            owner.holder.adapter.notifyDataSetChanged();
        }
    }
}
