/*
 * Listens to the start and end of SmoothImageView transforms. On start it clears a tagged
 * long-click listener, and on end it reports the finishing state and settles an incoming transform
 * into the normal state.
 */
package cn.melsavio.libraries.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cn.melsavio.libraries.R;

class AnimatorEndListener extends AnimatorListenerAdapter {

    final SmoothImageView view;

    AnimatorEndListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.transformListener != null) {
            view.transformListener.onTransformCompleted(view.state);
        }
        // Only STATE_IN is reset, after the listener above has already been told STATE_IN.
        if (view.state == ViewState.STATE_IN) {
            view.state = ViewState.STATE_NORMAL;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (view.getTag(R.id.siv_key) != null) {
            view.setTag(R.id.siv_key, null);
            view.setOnLongClickListener(null);
        }
    }
}
