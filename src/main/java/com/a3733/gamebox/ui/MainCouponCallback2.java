/*
 * Handles the coupon-list response for MainActivity. The loading indicator is dismissed on both
 * success and error. On success the coupon tip is shown if any coupon reports isGetStatus() false;
 * otherwise the tip view and its animator are torn down.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;

import java.util.List;

import cn.melsavio.libraries.util.LoadingUtil;

class MainCouponCallback2 extends ApiCallback<JBeanCoupon> {

    final MainActivity activity;

    MainCouponCallback2(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LoadingUtil.dismiss();
    }

    @Override
    public void onSuccess(JBeanCoupon jBeanCoupon) {
        LoadingUtil.dismiss();

        List<BeanCoupon> couponList = jBeanCoupon.getData().getCouponList();
        boolean hasCoupon = false;
        if (couponList != null) {
            // Any single coupon with a false status sets the flag; e.g. statuses [true, false]
            // give true, while an empty or null list gives false.
            for (BeanCoupon coupon : couponList) {
                if (!coupon.isGetStatus()) {
                    hasCoupon = true;
                }
            }
        }
        if (hasCoupon) {
            activity.showCouponTip(couponList);
        } else {
            if (activity.couponTipView != null) {
                activity.couponTipView.setVisibility(View.GONE);
                // Nulling the field makes MainBannerShowRunnable and MainPopupShowRunnable skip
                // their bounce, since both check couponTipView for null.
                activity.couponTipView = null;
            }
            if (activity.tipAnimator != null) {
                activity.tipAnimator.cancel();
                activity.tipAnimator = null;
            }
        }
    }
}
