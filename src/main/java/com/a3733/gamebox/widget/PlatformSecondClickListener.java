/*
 * Second click listener that, like the first, reports an empty-string platform to the owner's
 * callback, and does nothing when none is set.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class PlatformSecondClickListener implements View.OnClickListener {
    final XiaoHaoTradePlatformType owner;

    PlatformSecondClickListener(XiaoHaoTradePlatformType owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onSelected("");
        }
    }
}
