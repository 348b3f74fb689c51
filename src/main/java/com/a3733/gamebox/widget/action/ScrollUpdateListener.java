package com.a3733.gamebox.widget.action;

import android.animation.ValueAnimator;

class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TabActionLayout layout;

    ScrollUpdateListener(TabActionLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scrollValue = (float) animation.getAnimatedValue();
        layout.scrollView.scrollTo((int) scrollValue, 0);
    }
}
