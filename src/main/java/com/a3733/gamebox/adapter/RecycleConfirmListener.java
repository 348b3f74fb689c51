/*
 * Receives the recycle dialog's confirm result and its three input fields. When confirmed, it
 * sends the recycle request for one account and hands the reply to RecycleCallback.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.widget.dialog.ConfirmInputCallback;
import cn.melsavio.libraries.util.LoadingUtil;

class RecycleConfirmListener implements ConfirmInputCallback {

    final BuyXiaoHaoRecycleAdapter$ViewHolder holder;
    final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item;

    RecycleConfirmListener(BuyXiaoHaoRecycleAdapter$ViewHolder holder, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onConfirm(boolean isConfirmed, String et1, String et2, String et3) {
        // A cancel shows no loading and sends no request.
        if (isConfirmed) {
            String accountSmallId = String.valueOf(item.getId());
            // Loading is shown before the call, and RecycleCallback dismisses it on both success
            // and error.
            LoadingUtil.show(holder.adapter.activity);
            // The three input fields are passed on in order, unchanged.
            GameApi.getInstance().recycleAccount(holder.adapter.activity, accountSmallId,
                    et1, et2, et3, new RecycleCallback(this));
        }
    }
}
