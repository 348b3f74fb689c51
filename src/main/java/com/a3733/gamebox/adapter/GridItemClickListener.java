/*
 * Opens GameDetailActivity for the game captured when the grid cell was bound, passing the cell's
 * icon view along.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game of an opening-server grid cell; a server without a game does nothing.
 */
class GridItemClickListener implements View.OnClickListener {
    final ServerListAdapter$GridViewHolder holder;
    final BeanGame game;

    GridItemClickListener(ServerListAdapter$GridViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // The null game is checked first, so such taps never reach the adapter's fast-click check.
        if (game == null || holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
