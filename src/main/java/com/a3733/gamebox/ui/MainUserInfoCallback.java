/*
 * Applies the user-info response to UserManager and then rebuilds MainActivity's views in both
 * cases. Success stores and sets the returned user; an error clears the current user.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;

class MainUserInfoCallback extends ApiCallback<JBeanUser> {

    final MainActivity activity;

    MainUserInfoCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        UserManager.getInstance().setUser( (BeanUser) null);
        activity.initViews();
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        BeanUser user = jBeanUser.getData();
        // The user is both saved through the activity context and set in memory, and both happen
        // before initViews runs.
        UserManager.getInstance().saveUser(activity.activity, user);
        UserManager.getInstance().setUser(user);
        activity.initViews();
    }
}
