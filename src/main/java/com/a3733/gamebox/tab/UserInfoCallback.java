/*
 * Stores the user returned by MainTabActivity's user info request, or passes a null user to
 * UserManager on any error.
 */
package com.a3733.gamebox.tab;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;

class UserInfoCallback extends ApiCallback<JBeanUser> {

    final MainTabActivity activity;

    UserInfoCallback(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        UserManager.getInstance().saveUser((BeanUser) null);
    }

    @Override
    public void onSuccess(JBeanUser t) {
        BeanUser user = t.getData();
        // The user is saved twice, once with the activity as context and once without.
        UserManager.getInstance().saveUser(activity.activity, user);
        UserManager.getInstance().saveUser(user);
    }
}
