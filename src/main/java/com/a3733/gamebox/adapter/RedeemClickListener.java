/*
 * Opens the redeem dialog for one recycled-account record at a given price. It wires the confirm
 * action to RedeemConfirmListener, which sends the request.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;

class RedeemClickListener implements View.OnClickListener {

    final BuyXiaoHaoRecycleRecordAdapter.ViewHolder holder;
    /**
     * The price goes both into the dialog and, through RedeemConfirmListener, into the redeem
     * request.
     */
    final float price;
    final JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean record;

    RedeemClickListener(BuyXiaoHaoRecycleRecordAdapter.ViewHolder holder, float price, JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean record) {
        this.holder = holder;
        this.price = price;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, using the adapter's redeemData.
        new TradeRedeemDialog(holder.adapter.recordActivity, holder.adapter.redeemData, price)
                .setUserRedeem(new RedeemConfirmListener(this))
                .show();
    }
}
