/*
 * Takes a card password delivered by a callback, copies it into this row's card and asks the
 * owning adapter to redraw that row.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.widget.CardPassCallback;

class CardPassListener implements CardPassCallback {
    final MyGiftAdapter.ViewHolder holder;
    final BeanCard card;

    CardPassListener(MyGiftAdapter.ViewHolder holder, BeanCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onCardPass(BeanCard bean) {
        this.card.setCardpass(bean.getCardpass());
        // The position is read when the callback fires, so the row's current position is
        // refreshed.
        holder.adapter.notifyItemChanged(this.holder.getAdapterPosition());
    }
}
