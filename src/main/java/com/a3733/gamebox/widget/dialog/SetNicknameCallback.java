/*
 * ApiCallback for changeNickname. Both paths hide the loading indicator that SetNicknameDialog
 * showed before the request.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUser;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

/**
 * Stores the user the server returns, shows its message and closes the nickname dialog. On an
 * error the dialog stays open.
 */
class SetNicknameCallback extends ApiCallback<JBeanUser> {

    final SetNicknameDialog dialog;

    SetNicknameCallback(SetNicknameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.hide();
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        LoadingUtil.hide();
        // Null data skips the local user update, but the toast and dismiss still run.
        if (jBeanUser.getData() != null)
            UserManager.getInstance().setUser(dialog.activity, jBeanUser.getData());
        ToastUtil.show(dialog.activity, jBeanUser.getMsg());
        dialog.dismiss();
    }
}
