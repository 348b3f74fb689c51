/*
 * Receives the pay-sum lookup started from RecycleItemClickListener. On success it hands the paid
 * total and recycle point value for the chosen account to the holder's recycle dialog.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum$PaySumBean;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

class PaySumCallback extends ApiCallback<JBeanXiaoHaoPaySum> {

    final RecycleItemClickListener owner;

    PaySumCallback(RecycleItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode, String msg) {
        LoadingUtil.dismiss();
        // On error it shows the server message, and no dialog opens.
        ToastUtil.show(owner.holder.adapter.activity, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoPaySum result) {
        LoadingUtil.dismiss();
        // A null result or null data closes the loading indicator quietly and opens no dialog.
        if (result != null) {
            JBeanXiaoHaoPaySum$PaySumBean data = result.getData();
            if (data != null) {
                float paySum = data.getPaySum();
                int recyclePtb = data.getRecyclePtb();
                // The item is the account captured by the click listener, so the dialog refers to
                // that account.
                owner.holder.showRecycleDialog(owner.item, paySum, recyclePtb);
            }
        }
    }
}
