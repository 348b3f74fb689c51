/*
 * Delayed task that bounces the coupon tip view. It does nothing if the activity is null or
 * finishing, or the tip view has been cleared.
 */
package com.a3733.gamebox.ui;

class MainBannerShowRunnable implements Runnable {

    final MainActivity activity;

    MainBannerShowRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.activity != null && !activity.activity.isFinishing() && activity.couponTipView != null) {
            activity.bounceView(activity.couponTipView);
        }
    }
}
