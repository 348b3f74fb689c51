/*
 * Inherits accept unchanged, so an outside tap runs exactly the close icon's finish call.
 */
package com.a3733.gamebox.ui.coupon;

/**
 * Tap on the transparent root outside the sheet: closes it the same way as the close icon.
 */
class OutsideClickConsumer extends CloseClickConsumer {

    OutsideClickConsumer(CouponListActivity activity) {
        super(activity);
    }
}
