/*
 * Handles a user-info reply for MyProfileActivity. The loading overlay is dismissed first. A
 * non-null user is then saved through UserManager, and the profile views are refreshed.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;

class UserInfoCallback extends ApiCallback<JBeanUser> {
    final MyProfileActivity activity;

    UserInfoCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        LoadingUtil.dismiss();
        BeanUser user = jBeanUser.getData();
        // A reply with no user data leaves both the stored user and the screen unchanged.
        if (user == null) {
            return;
        }
        // The user is saved before refreshUserInfo is called, so the refresh runs after the new
        // record is stored.
        UserManager.getInstance().saveUser(activity.context, user);
        activity.refreshUserInfo();
    }
}
