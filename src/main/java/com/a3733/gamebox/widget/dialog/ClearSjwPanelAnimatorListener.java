/*
 * Clears the Sjw action panel's animator reference when an animation ends, so the panel no longer
 * holds a finished animator; start, cancel and repeat events are ignored.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;

class ClearSjwPanelAnimatorListener implements Animator.AnimatorListener {

    final MainSjwActionPanel panel;

    ClearSjwPanelAnimatorListener(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
