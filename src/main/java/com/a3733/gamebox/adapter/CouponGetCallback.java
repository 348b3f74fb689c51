/*
 * Receives the reply to a coupon claim made for CouponAdapter. On success it marks the coupon as
 * got, flags coupons as changed in AppConfig2, redraws the list and shows a toast. On either
 * outcome it dismisses the loading indicator.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.manager.AppConfig2;

class CouponGetCallback extends ApiCallback<JBeanBase> {

    final CouponAdapter adapter;
    final BeanCoupon coupon;

    CouponGetCallback(CouponAdapter adapter, BeanCoupon coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        LoadingUtil.dismiss();
        AppConfig2.getInstance().setCouponChanged(true);
        coupon.setGetStatus(true);
        adapter.notifyDataSetChanged();
        ToastUtil.show(adapter.mActivity, "领取成功，请前往个人中心查看");
    }

    @Override
    public void onError(int code, String msg) {
        // An error only closes the loading indicator and leaves the coupon unchanged.
        LoadingUtil.dismiss();
    }
}
