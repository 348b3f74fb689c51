/*
 * Works the same as PanelAnimatorUpdateListener: each frame writes the animated float into the
 * main action panel's progress and then requests a redraw.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;

class PanelProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainActionPanel panel;

    PanelProgressUpdateListener(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        panel.progress = (float) animator.getAnimatedValue();
        panel.invalidate();
    }
}
