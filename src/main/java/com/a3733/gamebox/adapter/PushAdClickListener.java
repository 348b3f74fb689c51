/*
 * Passes a clicked push ad to AppUiUtils.handlePushAd after two guards: clicks the adapter flags
 * as too fast and ads with an empty getTuiType value are both ignored.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.util.AppUiUtils;

class PushAdClickListener implements View.OnClickListener {
    final MessageAdapter.ViewHolder holder;
    final BeanPushAd ad;

    PushAdClickListener(MessageAdapter.ViewHolder holder, BeanPushAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    public void onClick(View v) {
        if (this.holder.adapter.isClickTooFast()) {
            return;
        }
        if (this.holder.adapter.isEmpty(this.ad.getTuiType()))
            return;

        AppUiUtils.handlePushAd(this.holder.adapter.activity, this.ad);

    }
}
