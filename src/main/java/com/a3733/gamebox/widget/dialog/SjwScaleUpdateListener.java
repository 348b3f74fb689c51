/*
 * Scales one view of the Sjw action panel in step with an animator, setting X and Y scale together
 * and leaving alpha untouched.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;
import android.view.View;

class SjwScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainSjwActionPanel panel;
    final View view;

    SjwScaleUpdateListener(MainSjwActionPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // For example, a value of 0.5 draws the view at half width and half height around its
        // pivot.
        float animatedValue = (float) animator.getAnimatedValue();
        view.setScaleX(animatedValue);
        view.setScaleY(animatedValue);
    }
}
