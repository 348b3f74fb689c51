/*
 * Applies one page of coupons to CouponFragment's adapter and list view.
 */
package com.a3733.gamebox.ui.coupon;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;

import java.util.List;

class CouponFragmentCallback extends ApiCallback<JBeanCoupon> {
    final CouponFragment fragment;

    CouponFragmentCallback(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (fragment.closed)
            return;
        fragment.recyclerView.onNg(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(JBeanCoupon jBeanCoupon) {
        List<BeanCoupon> list = jBeanCoupon.getData().getCouponList();
        // Page 1 replaces the adapter contents and later pages append; the page then moves on,
        // e.g. after a refresh it goes from 1 to 2, so the next load-more asks for page 2.
        fragment.adapter.addItems(list, fragment.page == 1);
        // Passes whether this page had any coupons; an empty page passes false.
        fragment.recyclerView.onOk(list.size() > 0, null);
        fragment.page++;
    }
}
