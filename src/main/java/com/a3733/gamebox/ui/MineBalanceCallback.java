/*
 * Balance API callback for the mine fragment: on success it merges the balance into the stored
 * user through UserManager, shows the updated user and writes the coupon count into tvCouponSum;
 * errors are ignored.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;

class MineBalanceCallback extends ApiCallback<JBeanBalance> {

    @Override
    public void onError(int errorCode, String errorMessage) {
    }

    @Override
    public void onSuccess(JBeanBalance jBeanUser) {
        BeanUser user = UserManager.getInstance().updateBalance(jBeanUser.getData());
        fragment.showUserBalance(user);
        // The coupon count is an int shown as plain digits, e.g. 3 becomes "3".
        int count = jBeanUser.getData().getCoupon();
        fragment.tvCouponSum.setText(String.valueOf(count));
    }

    final MainMineFragment fragment;

    MineBalanceCallback(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }
}
