/*
 * Completes an account recycle request. It hides loading, closes the adapter's recycle dialog,
 * shows a message, then ends the activity with result code 6.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

class RecycleCallback extends ApiCallback<JBeanBase> {

    final RecycleConfirmListener owner;

    RecycleCallback(RecycleConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode, String msg) {
        // On error only the loading indicator closes; the recycle dialog stays open and no message
        // is shown.
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanBase result) {
        LoadingUtil.dismiss();
        owner.holder.adapter.recycleDialog.dismiss();
        // Prefer the server's message, fall back to a default one
        if (!owner.holder.adapter.isEmpty(result.getMsg())) {
            ToastUtil.show(owner.holder.adapter.activity, result.getMsg());
        } else {
            ToastUtil.show(owner.holder.adapter.activity, "小号回收成功！");
        }
        // The intent carries no extras, so the calling screen sees only result code 6 to know the
        // recycle succeeded.
        Intent intent = new Intent();
        owner.holder.adapter.activity.setResult(6, intent);
        owner.holder.adapter.activity.finish();
    }
}
