/*
 * Third click listener that also reports an empty-string platform to the owner's callback, and
 * does nothing when no callback is set.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class PlatformThirdClickListener implements View.OnClickListener {
    final XiaoHaoTradePlatformType owner;

    PlatformThirdClickListener(XiaoHaoTradePlatformType owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onSelected("");
        }
    }
}
