/*
 * Puts the chosen game's coupons into CouponListActivity: on success the whole list replaces the
 * adapter contents and false goes to onOk, where CouponFragmentCallback passes whether a page had
 * items; on error the list shows the error.
 */
package com.a3733.gamebox.ui.coupon;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanCoupon;

class CouponListCallback extends ApiCallback<JBeanCoupon> {
    final CouponListActivity activity;

    CouponListCallback(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        activity.recyclerView.onNg(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(JBeanCoupon jBeanCoupon) {
        activity.adapter.addItems(jBeanCoupon.getData().getCouponList(), true);
        activity.recyclerView.onOk(false, "");
    }
}
