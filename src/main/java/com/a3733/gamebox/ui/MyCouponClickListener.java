/*
 * Click handler on the mine fragment that opens MyCouponActivity only after
 * fragment.checkLogin(true) passes; a false result ends the click with no navigation.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.coupon.MyCouponActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class MyCouponClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    MyCouponClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        ActivityUtil.startActivity(fragment.activity, MyCouponActivity.class);
    }

}
