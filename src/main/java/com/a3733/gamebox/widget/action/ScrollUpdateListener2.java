/*
 * On each animation frame, scrolls the layout's horizontal scroll view to the animator's current
 * value, truncated to whole pixels, with the vertical position fixed at 0.
 */
package com.a3733.gamebox.widget.action;

import android.animation.ValueAnimator;

class ScrollUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    final TabActionSjwLayout layout;

    ScrollUpdateListener2(final TabActionSjwLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float-valued animator, such as one from ofFloat; an int animator would
        // throw ClassCastException.
        float currValue = (float)animator.getAnimatedValue();
        layout.scrollView.scrollTo((int)currValue, 0);
    }
}
