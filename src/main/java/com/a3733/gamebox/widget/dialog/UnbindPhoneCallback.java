/*
 * Handles the answer to the unbind request that BindPhoneDialog starts. Both outcomes hide the
 * loading indicator, and only success shows the message and closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

/**
 * Result of the unbind request; on success the server's message is shown and the dialog closes,
 * so the host reloads the user without the phone.
 */
class UnbindPhoneCallback extends ApiCallback<JBeanBase> {

    final BindPhoneDialog dialog;

    UnbindPhoneCallback(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        // The error code and message are dropped here, and the dialog stays open.
        LoadingUtil.hide();
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        LoadingUtil.hide();
        ToastUtil.show(dialog.activity, jBeanBase.getMsg());
        dialog.dismiss();
    }
}
