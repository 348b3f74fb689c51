/*
 * Completes the user-info reload started by CouponListActivity.onResume; both outcomes dismiss the
 * loading dialog and clear refreshOnResume, and success also stores the returned user.
 */
package com.a3733.gamebox.ui.coupon;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;

class UserInfoCallback extends ApiCallback<JBeanUser> {
    final CouponListActivity activity;

    UserInfoCallback(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LoadingUtil.dismiss();
        // Clearing the flag even on error keeps later resumes from retrying until
        // refreshWhenResume is called again.
        activity.refreshOnResume = false;
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        activity.refreshOnResume = false;
        LoadingUtil.dismiss();
        BeanUser user = jBeanUser.getData();
        UserManager.getInstance().setUser(activity.mActivity, user);
    }
}
