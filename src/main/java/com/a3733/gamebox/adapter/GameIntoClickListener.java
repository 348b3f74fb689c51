/*
 * Transfer-target tap. A tap too soon after the last is ignored. Otherwise the game at the
 * holder's current position is stored on the adapter as the chosen game, and loadGames runs with
 * this listener's game id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * A game offered as a transfer target: loads its transfer rules, which open the rule screen.
 */
class GameIntoClickListener implements View.OnClickListener {
    final ZhuanyouGameAdapter$GameIntoViewHolder holder;
    final String gameId;

    GameIntoClickListener(ZhuanyouGameAdapter$GameIntoViewHolder holder, String gameId) {
        this.holder = holder;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        holder.adapter.game = holder.adapter.getItem(holder.getAdapterPosition());
        holder.adapter.loadGames(gameId);
    }
}
