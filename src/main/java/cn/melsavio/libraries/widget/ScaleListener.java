/*
 * Scales a SmoothImageView evenly on both axes to the animated float each frame, so 1 is full size
 * and 0.5 is half size.
 */
package cn.melsavio.libraries.widget;

import android.animation.ValueAnimator;

class ScaleListener implements ValueAnimator.AnimatorUpdateListener {

    final SmoothImageView view;

    ScaleListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = (float) animation.getAnimatedValue();
        view.setScaleX(animatedFraction);
        view.setScaleY(animatedFraction);
    }
}
