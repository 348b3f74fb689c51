/*
 * On touch-down this reports a null choice to the owner's callback. Returning true consumes every
 * touch event, so the touched view's own touch handling never runs.
 */
package com.a3733.gamebox.widget;

import android.view.MotionEvent;
import android.view.View;

class ChooseTypeTouchListener implements View.OnTouchListener {
    final XiaoHaoTradeChooseType owner;

    ChooseTypeTouchListener(XiaoHaoTradeChooseType owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (owner.callback != null) {
                owner.callback.onSelected(null);
            }
        }
        return true;
    }
}
