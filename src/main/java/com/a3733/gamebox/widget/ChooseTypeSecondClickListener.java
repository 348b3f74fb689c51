/*
 * Second click listener that, like the first, reports an empty-string choice to the owner's
 * callback, and does nothing when none is set.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class ChooseTypeSecondClickListener implements View.OnClickListener {
    final XiaoHaoTradeChooseType owner;

    ChooseTypeSecondClickListener(XiaoHaoTradeChooseType owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onSelected("");
        }
    }
}
