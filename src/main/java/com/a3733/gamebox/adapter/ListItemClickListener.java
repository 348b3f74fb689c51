/*
 * Opens the detail page of an opening-server row's game. The click is dropped when the row has no
 * game or isClickTooFast reports true.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game of an opening-server list row; a server without a game does nothing.
 */
class ListItemClickListener implements View.OnClickListener {
    final ServerListAdapter$ViewHolder holder;
    final BeanGame game;

    ListItemClickListener(ServerListAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (game == null || holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
