/*
 * Works the same as SjwPanelValueUpdateListener: each frame writes the animated float into the Sjw
 * panel's progress and then requests a redraw.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;

class SjwProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainSjwActionPanel panel;

    SjwProgressUpdateListener(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        panel.progress = (float) animator.getAnimatedValue();
        panel.invalidate();
    }
}
