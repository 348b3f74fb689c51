/*
 * Copies six named values from a multi-property animator into the SmoothImageView's shared
 * transform on each frame, then invalidates the view so the next draw uses them.
 */
package cn.melsavio.libraries.widget;

import android.animation.ValueAnimator;

class AnimatedValuesListener implements ValueAnimator.AnimatorUpdateListener {

    final SmoothImageView view;

    AnimatedValuesListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each name must match a property on the animator; a missing name gives null and the
        // unboxing cast throws.
        view.transform.alpha = (int) animation.getAnimatedValue("animAlpha");
        view.transform.scale = (float) animation.getAnimatedValue("animScale");
        view.transform.left = (float) animation.getAnimatedValue("animLeft");
        view.transform.top = (float) animation.getAnimatedValue("animTop");
        view.transform.width = (float) animation.getAnimatedValue("animWidth");
        view.transform.height = (float) animation.getAnimatedValue("animHeight");
        view.invalidate();
    }
}
