/*
 * Fades a SmoothImageView on each animation frame, reading the animated float as alpha on a 0–255
 * scale and reporting the outgoing transform as complete once the value reaches zero.
 */
package cn.melsavio.libraries.widget;

import android.animation.ValueAnimator;

class AlphaListener implements ValueAnimator.AnimatorUpdateListener {

    final SmoothImageView view;

    AlphaListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = (float) animation.getAnimatedValue();
        // Maps the 0–255 value to View alpha, so 51 becomes 0.2.
        view.setAlpha(animatedFraction / 255);
        if (view.alphaChangeListener != null) {
            view.alphaChangeListener.onValueChanged((int) animatedFraction);
        }
        if (animatedFraction == 0) {
            if (view.transformListener != null) {
                view.transformListener.onTransformCompleted(ViewState.STATE_OUT);
            }
        }
    }
}
