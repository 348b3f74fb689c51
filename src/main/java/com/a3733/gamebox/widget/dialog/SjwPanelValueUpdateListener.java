/*
 * Feeds animator frames into the Sjw action panel: each update stores the animated float in
 * progress and invalidates the panel so the next draw uses it.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.ValueAnimator;

class SjwPanelValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainSjwActionPanel panel;

    SjwPanelValueUpdateListener(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        panel.progress = (float) animator.getAnimatedValue();
        panel.invalidate();
    }
}
