/*
 * Finishes a hide animation of the main action panel. When it ends, this clears the panel's
 * animator, makes the panel GONE and then runs an optional follow-up action.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;
import android.view.View;

class HideEndListener implements Animator.AnimatorListener {

    final MainActionPanel panel;
    final Runnable endAction;

    HideEndListener(MainActionPanel panel, Runnable endAction) {
        this.panel = panel;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animator = null;
        panel.setVisibility(View.GONE);

        // endAction may be null. When present, it runs only after the panel is already GONE and
        // its animator reference is cleared.
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
