/*
 * Finishes a record delete request by hiding the loading indicator. It then shows either the
 * server error or a success toast, and reloads the record screen only on success.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;
import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

class DeleteRecordCallback extends ApiCallback<JBeanBase> {

    final DeleteRecordConfirmListener owner;

    DeleteRecordCallback(DeleteRecordConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errorCode, String msg) {
        LoadingUtil.dismiss();
        // The error text comes straight from the response, and the list is left untouched.
        ToastUtil.show(owner.owner.holder.adapter.recordActivity, msg);
    }

    @Override
    public void onSuccess(JBeanBase result) {
        LoadingUtil.dismiss();
        ToastUtil.show(owner.owner.holder.adapter.recordActivity, "删除成功！");
        // Reloading makes the deleted row drop out of the list.
        owner.owner.holder.adapter.recordActivity.onRefresh();
    }
}
