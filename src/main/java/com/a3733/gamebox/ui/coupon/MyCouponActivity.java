/*
 * Hosts the user's coupon tabs, usable, used and expired, each a CouponFragment with its own tab
 * type, and clears the coupon notice once the screen opens.
 */
package com.a3733.gamebox.ui.coupon;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.manager.NoticeManager;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.zbyxh.R;

public class MyCouponActivity extends BaseTabActivity {

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("代金券");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void loadIntentData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pagerAdapter.addItem(CouponFragment.newInstance(0), "可使用");
        // Tab order differs from type numbers: used is type 2 and expired is type 1, matching the
        // empty messages in CouponFragment.
        pagerAdapter.addItem(CouponFragment.newInstance(2), "已使用");
        pagerAdapter.addItem(CouponFragment.newInstance(1), "已过期");
        updateTabs();

        NoticeManager.getInstance().setCouponNotice(false);
    }

}
