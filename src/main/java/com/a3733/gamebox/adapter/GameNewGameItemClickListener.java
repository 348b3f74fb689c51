/*
 * Opens the detail screen for a tapped new-game row, passing the icon view and the discount label,
 * but the label only while it is shown.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameNewGameItemClickListener implements View.OnClickListener {
    final GameNewGameAdapter.ViewHolder holder;
    final BeanGame game;

    GameNewGameItemClickListener(GameNewGameAdapter.ViewHolder viewHolder, BeanGame game) {
        holder = viewHolder;
        this.game = game;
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
