/*
 * Delayed task that bounces couponTipView. It returns without effect if the activity is null or
 * finishing, or the tip view has been cleared.
 */
package com.a3733.gamebox.ui;

class MainPopupShowRunnable implements Runnable {

    final MainActivity activity;

    MainPopupShowRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.activity != null && !activity.activity.isFinishing() && activity.couponTipView != null) {
            activity.bounceView(activity.couponTipView);
        }
    }
}
