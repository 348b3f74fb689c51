/*
 * Handles a reply that carries user data for BindPhoneActivity. The loading overlay is dismissed
 * either way. On success the returned user is saved through UserManager before the activity
 * closes, while an error leaves the stored user untouched and the screen open.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUser;

class BindPhoneUserCallback extends ApiCallback<JBeanUser> {
    final BindPhoneActivity activity;

    BindPhoneUserCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        LoadingUtil.dismiss();
        UserManager.getInstance().saveUser(activity.context, jBeanUser.getData());
        activity.finish();
    }
}
