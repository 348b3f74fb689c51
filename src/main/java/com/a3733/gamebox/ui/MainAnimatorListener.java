/*
 * Repeats a view's bounce. When one animation ends, it schedules MainViewShowRunnable, which calls
 * bounceView on the same view 500 ms later.
 */
package com.a3733.gamebox.ui;

import android.animation.Animator;
import android.view.View;

class MainAnimatorListener implements Animator.AnimatorListener {

    final MainActivity activity;
    final View view;

    MainAnimatorListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Nothing is scheduled once the activity is null or finishing, or the view is null or not
        // shown.
        if (activity.activity != null && !activity.activity.isFinishing() && view != null && view.isShown()) {
            view.postDelayed(new MainViewShowRunnable(this), 500);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
