/*
 * Handles the reset-password reply. Both outcomes dismiss the loading overlay, and a success also
 * toasts the server's message and closes ResetPasswordActivity. On error the screen stays open.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class ResetPasswordCallback extends ApiCallback<JBeanBase> {
    final ResetPasswordActivity activity;

    ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        LoadingUtil.dismiss();
        ToastUtil.show(activity.context, jBeanBase.getMsg());
        activity.finish();
    }
}
