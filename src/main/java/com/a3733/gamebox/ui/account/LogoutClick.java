/*
 * Click handler on MyProfileActivity that shows a logout confirmation dialog. The logout itself
 * runs only when the dialog's listener fires.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.DialogUtil;

import io.reactivex.functions.Consumer;

class LogoutClick implements Consumer<Object> {
    final MyProfileActivity activity;

    LogoutClick(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        DialogUtil.showConfirm(activity.context, "退出登录", new LogoutDialogClick(this));
    }
}
