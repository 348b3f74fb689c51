/*
 * Handles the user-info reply MainZybActivity asks for at startup. A success passes the returned
 * user to UserManager twice, once to saveUser with the activity as context and once to setUser as
 * the current user. An error sets the current user to null.
 */
package com.a3733.gamebox.zyb;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;

class UserInfoCallback extends ApiCallback<JBeanUser> {

    final MainZybActivity activity;

    UserInfoCallback(MainZybActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanUser jsonBean) {
        BeanUser user = jsonBean.getData();
        UserManager.getInstance().saveUser(activity.mActivity, user);
        UserManager.getInstance().setUser(user);
    }

    @Override
    public void onError(int errCode, String msg) {
        // Only the current user is cleared; nothing here undoes an earlier saveUser.
        UserManager.getInstance().setUser((BeanUser) null);
    }
}
