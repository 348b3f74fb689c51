/*
 * Opens the game detail screen when a game row is clicked, unless the adapter reports that the
 * click came too fast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameHolderClickListener implements View.OnClickListener {
    final IndexSjwAdapter.GameHolder holder;
    final BeanGame game;

    GameHolderClickListener(IndexSjwAdapter.GameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    public void onClick(View v) {
        if (this.holder.adapter.isClickTooFast()) {
            return;
        }
        // The discount label is passed only while it is shown; otherwise null takes its slot, next
        // to null for the other two view arguments.
        GameDetailActivity.start(this.holder.adapter.activity, this.game,
                this.holder.ivGameIcon, null,
                this.holder.tvDiscount.isShown() ? this.holder.tvDiscount : null,
                null);
    }
}
