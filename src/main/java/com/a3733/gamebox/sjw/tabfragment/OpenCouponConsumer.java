/*
 * Opens the coupon screen for each emitted value, guarded by fragment.checkLogin(true). A false
 * result stops the handler before any activity starts.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.coupon.MyCouponActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class OpenCouponConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    OpenCouponConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        ActivityUtil.start(fragment.activity, MyCouponActivity.class);
    }
}
