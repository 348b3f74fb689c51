/*
 * When a gift row is clicked, opens the gift detail screen for the card's id, skipping clicks the
 * adapter flags as too fast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;

class GiftItemClickListener implements View.OnClickListener {
    final MyGiftAdapter.ViewHolder holder;
    final BeanCard card;

    GiftItemClickListener(MyGiftAdapter.ViewHolder holder, BeanCard card) {
        this.holder = holder;
        this.card = card;
    }

    public void onClick(View v) {
        if (this.holder.adapter.isClickTooFast()) {
            return;
        }
        // Only the card id is passed, not the card object.
        GameGiftDetailActivity.start(this.holder.adapter.activity, this.card.getId());
    }
}
