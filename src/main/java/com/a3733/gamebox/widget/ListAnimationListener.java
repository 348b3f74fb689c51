/*
 * Animation listener that sets the owning XiaoHaoTradeListView to GONE once an animation ends;
 * start and repeat events do nothing, so hiding waits for the animation.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.view.animation.Animation;

class ListAnimationListener implements Animation.AnimationListener {
    final XiaoHaoTradeListView owner;

    ListAnimationListener(XiaoHaoTradeListView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
