package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the detail page of a game offered as a transfer target.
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
        GameDetailActivity.start(holder.adapter.activity, gameId);
    }
}
