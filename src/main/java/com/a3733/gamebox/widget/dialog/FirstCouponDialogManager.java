/*
 * Keeps one process-wide CommonDialog reference so show() can tell whether a coupon dialog is
 * already up. The dismiss listener clears that reference, which lets the next show() build a fresh
 * dialog on whatever activity it is given.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.coupon.MyCouponActivity;

/**
 * 首充券到账: tells the user the first-charge coupons are in their account and opens 我的代金券 on
 * 去查看. One such dialog at a time: a second show while one is up does nothing.
 */
public class FirstCouponDialogManager {

    private static final FirstCouponDialogManager INSTANCE = new FirstCouponDialogManager();

    private CommonDialog dialog;

    private FirstCouponDialogManager() {
    }

    public static FirstCouponDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        // && binds tighter than ||, so this reads "invalid activity, or (a dialog exists and is
        // showing)"; either one ends the call.
        if (ActivityUtil.isInvalid(activity) || dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new CommonDialog(activity, true);
        dialog.setTitle("首充福利");
        dialog.setMsg("首充代金券已放入你的账户，充值时可直接抵扣。");
        dialog.setPositive("去查看", v -> ActivityUtil.startActivity(activity, MyCouponActivity.class));
        // Clearing the field here is what lets a later show() get past the showing check.
        dialog.setOnDismissListener(d -> dialog = null);
        dialog.show();
    }
}
