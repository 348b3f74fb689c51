/*
 * Handles the reply to a user-info change sent from ChangeUserInfoActivity; the loading dialog is
 * dismissed either way, and on success the returned user replaces the stored one before the screen
 * closes.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.JBeanUser;

class ChangeInfoCallback extends ApiCallback<JBeanUser> {
    final ChangeUserInfoActivity activity;

    ChangeInfoCallback(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The screen is not closed here, so the typed input stays for another try.
        LoadingUtil.dismiss();
    }

    @Override
    public void requireLogin(Activity act) {
        super.requireLogin(act);
        // Closes the edit screen once the base class has dealt with the login requirement.
        activity.finish();
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        LoadingUtil.dismiss();
        UserManager.getInstance().setUser(activity.mActivity, jBeanUser.getData());
        ToastUtil.show(activity.mActivity, jBeanUser.getMsg());
        activity.finish();
    }
}
