/*
 * Click handler that only dismisses its GetCouponDialog; it passes no result and touches no other
 * state of the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * The only way to close the coupon dialog, which ignores back and outside taps.
 */
class GetCouponCloseListener implements View.OnClickListener {

    final GetCouponDialog dialog;

    GetCouponCloseListener(GetCouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
