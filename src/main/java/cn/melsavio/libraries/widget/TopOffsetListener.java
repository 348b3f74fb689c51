/*
 * Moves a SmoothImageView vertically by how much an int animation value changed since the previous
 * frame.
 */
package cn.melsavio.libraries.widget;

import android.animation.ValueAnimator;

class TopOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    final SmoothImageView view;

    int lastValue;

    TopOffsetListener(SmoothImageView view) {
        this.view = view;
        lastValue = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // While lastValue is 0, as on the first frame, the value is only recorded; frames of 10
        // then 25 shift the view 15 pixels.
        if (lastValue != 0) {
            view.offsetTopAndBottom(value - lastValue);
        }
        lastValue = value;
    }
}
