/*
 * Reacts to a bind-phone API reply for BindPhoneActivity. An error dismisses the loading overlay.
 * A success toasts the server's message and asks the activity to reload its bind status.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class BindPhoneCallback extends ApiCallback<JBeanBase> {
    final BindPhoneActivity activity;

    BindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        ToastUtil.show(activity.context, jBeanBase.getMsg());
        activity.loadBindStatus();
    }
}
