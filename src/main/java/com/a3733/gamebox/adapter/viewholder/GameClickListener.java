/*
 * Opens the game detail screen for a standard game row. It passes the icon view, and passes the
 * discount view only while it is shown; both thumbnail arguments are null.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameClickListener implements View.OnClickListener {

    final GameHolder holder;
    final BeanGame game;

    GameClickListener(GameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // A true result from isClickTooFast() ends the tap here.
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.activity, game, holder.ivGameIcon, null,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
