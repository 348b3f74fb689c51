/*
 * Handles the server reply to a phone-binding request from BindPhoneDialog. Both outcomes hide the
 * loading indicator. Only success shows the server message, stores the dialog's country code and
 * closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

class BindPhoneCallback extends ApiCallback<JBeanBase> {

    final BindPhoneDialog dialog;

    BindPhoneCallback(BindPhoneDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        // On error no message is shown and the dialog stays open.
        LoadingUtil.hide();
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        LoadingUtil.hide();
        ToastUtil.show(dialog.activity, jBeanBase.getMsg());
        // Reads countryCode from the dialog when the reply arrives, not when the request was made.
        UserManager.getInstance().setCountryCode(dialog.countryCode);
        dialog.dismiss();
    }
}
