/*
 * Drives a fade-in-and-grow effect on one view of the Sjw action panel by copying each animated
 * float into the view's alpha and both scale axes.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;
import android.view.View;

class SjwAlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainSjwActionPanel panel;
    final View view;

    SjwAlphaScaleUpdateListener(MainSjwActionPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast fails.
        float animatedValue = (float) animator.getAnimatedValue();
        view.setAlpha(animatedValue);
        view.setScaleX(animatedValue);
        view.setScaleY(animatedValue);
    }
}
