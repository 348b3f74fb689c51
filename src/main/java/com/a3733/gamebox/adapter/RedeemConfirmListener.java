/*
 * Sends the redeem request once the dialog is confirmed, using the record id and price held by
 * RedeemClickListener.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.LoadingUtil;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.widget.dialog.ConfirmCallback;

class RedeemConfirmListener implements ConfirmCallback {

    final RedeemClickListener owner;

    RedeemConfirmListener(RedeemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(boolean isConfirmed) {
        // Declining shows no loading and sends nothing.
        if (isConfirmed) {
            LoadingUtil.show(owner.holder.adapter.recordActivity);
            // Both values are sent as strings; for example, a price of 12.5f is sent as "12.5".
            GameApi.getInstance().redeemRecycle(owner.holder.adapter.recordActivity, String.valueOf(owner.record.getId()),
                    String.valueOf(owner.price), new RedeemCallback(this));
        }
    }
}
