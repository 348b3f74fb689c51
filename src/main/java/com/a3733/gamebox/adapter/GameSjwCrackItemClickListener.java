/*
 * Opens the game detail screen for a tapped row, passing the icon view and the discount label, but
 * the label only when it is shown.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameSjwCrackItemClickListener implements View.OnClickListener {
    final GameSjwCrackAdapter.ViewHolder holder;
    final BeanGame game;

    GameSjwCrackItemClickListener(GameSjwCrackAdapter.ViewHolder viewHolder, BeanGame game1) {
        this.holder = viewHolder; this.game = game1;
    }

    @Override
    public void onClick(View view) {
        // A click the adapter reports as too fast is ignored.
        if(holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.context, game, holder.ivGameIcon, null, holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
