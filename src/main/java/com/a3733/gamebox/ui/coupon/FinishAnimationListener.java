/*
 * Reacts only to the end of an animation, calling the activity's finishNow; start and repeat are
 * ignored.
 */
package com.a3733.gamebox.ui.coupon;

import android.view.animation.Animation;

/**
 * Slide-down of the coupon sheet: the activity really finishes only when it ends.
 */
class FinishAnimationListener implements Animation.AnimationListener {
    final CouponListActivity activity;

    FinishAnimationListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once the animation has ended, so the activity stays visible for the whole slide.
        activity.finishNow();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
