/*
 * Rx consumer that ignores the item it receives and calls finish on the activity it holds.
 * OutsideClickConsumer reuses it unchanged.
 */
package com.a3733.gamebox.ui.coupon;

import io.reactivex.functions.Consumer;

/**
 * Close icon of CouponListActivity: starts the slide-down finish.
 */
class CloseClickConsumer implements Consumer<Object> {
    final CouponListActivity activity;

    CloseClickConsumer(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.finish();
    }
}
