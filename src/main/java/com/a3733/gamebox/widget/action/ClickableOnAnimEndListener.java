/*
 * When an animation finishes, makes the layout's guide view clickable, so it only accepts taps
 * after the animation.
 */
package com.a3733.gamebox.widget.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ClickableOnAnimEndListener extends AnimatorListenerAdapter {

    final TabActionSjwLayout layout;

    ClickableOnAnimEndListener(final TabActionSjwLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The guide view can still be null here, for example when showing it returned nothing.
        if (layout.guideView != null) {
            layout.guideView.setClickable(true);
        }
    }
}
