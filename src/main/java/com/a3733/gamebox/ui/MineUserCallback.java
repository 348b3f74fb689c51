/*
 * User-info API callback for the mine fragment: both outcomes stop the refresh spinner, and
 * success saves the returned user, refreshes the shown info and then calls requestBalance.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;

class MineUserCallback extends ApiCallback<JBeanUser> {
    @Override
    public void onError(int errorCode, String errorMessage) {
        // Returns early once the fragment is marked destroyed, so views of a torn-down fragment
        // are not touched.
        if (fragment.destroyed) return;
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        if (fragment.destroyed) return;
        fragment.refreshLayout.setRefreshing(false);
        BeanUser user = jBeanUser.getData();
        // The user is saved before refreshUserInfo and requestBalance run, so both are called
        // after UserManager holds the new data.
        UserManager.getInstance().saveUser(fragment.activity, user);
        fragment.refreshUserInfo();
        fragment.requestBalance();
    }

    final MainMineFragment fragment;

    MineUserCallback(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }
}
