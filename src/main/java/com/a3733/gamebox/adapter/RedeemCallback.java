/*
 * Handles the redeem reply for a recycled account by hiding loading. It then shows either the
 * server error, or a server or default success message before refreshing the record screen.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

class RedeemCallback extends ApiCallback<JBeanBase> {

    final RedeemConfirmListener owner;

    RedeemCallback(RedeemConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode, String msg) {
        LoadingUtil.dismiss();
        // Errors do not refresh, so the record list keeps its old state.
        ToastUtil.show(owner.owner.holder.adapter.recordActivity, msg);
    }

    @Override
    public void onSuccess(JBeanBase result) {
        LoadingUtil.dismiss();
        // Prefer the server's message, fall back to a default one
        if (!owner.owner.holder.adapter.isEmpty(result.getMsg())) {
            ToastUtil.show(owner.owner.holder.adapter.recordActivity, result.getMsg());
        } else {
            ToastUtil.show(owner.owner.holder.adapter.recordActivity, "小号赎回成功!");
        }
        // The refresh runs after either success message, so the redeemed record shows its new
        // state.
        owner.owner.holder.adapter.recordActivity.onRefresh();
    }
}
