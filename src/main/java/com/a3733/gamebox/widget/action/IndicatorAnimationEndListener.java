package com.a3733.gamebox.widget.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class IndicatorAnimationEndListener extends AnimatorListenerAdapter {
    final TabActionLayout layout;

    IndicatorAnimationEndListener(TabActionLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (layout.guideView != null) {
            layout.guideView.setClickable(true);
        }
    }
}
