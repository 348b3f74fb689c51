/*
 * API callback for MainActivity's coupon request: both outcomes dismiss the loading indicator, and
 * on success it removes the coupon tip and its animation, marks the first tab's tip hidden, and
 * when coupons are returned turns on the red point and shows GetCouponDialog.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;

import java.util.List;

import cn.melsavio.libraries.util.LoadingUtil;

class MainCouponCallback extends ApiCallback<JBeanCoupon> {
    @Override
    public void onError(int errorCode, String errorMessage) {
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanCoupon jBeanCoupon) {
        LoadingUtil.dismiss();
        List<BeanCoupon> data = jBeanCoupon.getData().getCouponList();

        // Tip view and animator are nulled after teardown, so a later success finds them null and
        // skips them.
        if (activity.couponTipView != null) {
            activity.couponTipView.setVisibility(View.GONE);
            activity.couponTipView = null;
        }
        if (activity.tipAnimator != null) {
            activity.tipAnimator.cancel();
            activity.tipAnimator = null;
        }
        // Set on every success, even when the coupon list is empty.
        activity.tabOneHidden = true;

        // A null or empty list leaves the red point and dialog untouched; one or more coupons
        // persist the red-point flag through AppConfig2, mark tab 5 and show them in the dialog.
        if (data != null && !data.isEmpty()) {
            AppConfig2.getInstance().setShowRedPoint(true);
            activity.rbTab5.setShowRedPosint(true);
            GetCouponDialog dialog = new GetCouponDialog(activity.activity);
            dialog.setCouponList(data);
            dialog.show();
        }
    }

    final MainActivity activity;

    MainCouponCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
