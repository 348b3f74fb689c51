/*
 * When a recyclable account row is tapped, shows the loading dialog and asks GameApi for the
 * account's payment sum, sending its id and the type value 2 as strings. Nothing here dismisses
 * the loading dialog; that is left to PaySumCallback, which also receives this listener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList;

/**
 * Looks up what an account has been paid and what recycling it yields; PaySumCallback then opens
 * the recycle dialog for it.
 */
class RecycleItemClickListener implements View.OnClickListener {
    final BuyXiaoHaoRecycleAdapter$ViewHolder holder;
    final XiaoHaoAllPlayerList item;

    RecycleItemClickListener(BuyXiaoHaoRecycleAdapter$ViewHolder holder, XiaoHaoAllPlayerList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        LoadingUtil.show(holder.adapter.activity);
        GameApi.getInstance().getPaySum(holder.adapter.activity, String.valueOf(item.getId()),
                String.valueOf(2), new PaySumCallback(this));
    }
}
