/*
 * First of two chained profile requests. A successful user fetch is saved through UserManager and
 * then starts the extended info request; an error only redraws the profile from the data already
 * held.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.UserManager;

class MyProfileUserCallback extends ApiCallback<JBeanUser> {
    final MyProfileActivity activity;

    MyProfileUserCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String error) {
        activity.refreshUserInfo();
    }

    @Override
    public void onSuccess(JBeanUser data) {
        UserManager.getInstance().saveUser(activity.context, data.getData());
        activity.requestUserInfoEx();
    }
}
