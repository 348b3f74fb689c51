/*
 * Opens the game detail screen for a tapped row in the ranking list, passing the icon view and the
 * discount label, the label only when it is visible.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameRankSjwItemClickListener implements View.OnClickListener {
    final GameRankSjwAdapter.ViewHolder holder;
    final BeanGame game;

    GameRankSjwItemClickListener(GameRankSjwAdapter.ViewHolder viewHolder, BeanGame game) {
        holder = viewHolder;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // A click the adapter judges too fast returns here, so nothing opens.
        if(holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.context, game, holder.ivGameIcon, null, holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
