/*
 * Handles the change-password reply. An error dismisses the loading overlay, and a login demand
 * closes the screen after the base handling. A success toasts the message and then logs the user
 * out, closing the screen once logout completes.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class ChangePasswordCallback extends ApiCallback<JBeanBase> {
    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
    }

    @Override
    public void requireLogin(Activity context) {
        super.requireLogin(context);
        activity.finish();
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        LoadingUtil.dismiss();
        ToastUtil.show(activity.context, jBeanBase.getMsg());
        // The activity is finished from the logout callback rather than here, so it stays open
        // until logout reports completion.
        UserManager.getInstance().logout(activity.context, new ChangePasswordLogoutCallback(this));
    }
}
