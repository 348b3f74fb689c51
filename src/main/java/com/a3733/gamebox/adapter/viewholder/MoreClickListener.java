/*
 * Forwards a tap on GameHolder's more button to the holder's onBtnMoreClicked with the row's
 * BeanCommon, unless the adapter's isClickTooFast() returns true.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanCommon;

class MoreClickListener implements View.OnClickListener {

    final GameHolder holder;
    final BeanCommon common;

    MoreClickListener(GameHolder holder, BeanCommon common) {
        this.holder = holder;
        this.common = common;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        holder.onBtnMoreClicked(common, v);
    }
}
