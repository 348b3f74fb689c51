/*
 * Passes each frame's int animated value to the SmoothImageView's alpha change listener and leaves
 * the view itself unchanged.
 */
package cn.melsavio.libraries.widget;

import android.animation.ValueAnimator;

class ProgressListener implements ValueAnimator.AnimatorUpdateListener {

    final SmoothImageView view;

    ProgressListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.alphaChangeListener != null) {
            view.alphaChangeListener.onValueChanged((int) animation.getAnimatedValue());
        }
    }
}
