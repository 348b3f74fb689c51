/*
 * Opens the game detail screen for a tapped recommended new-game row, passing only the icon view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameNewGameRecommendItemClickListener implements View.OnClickListener {
    final GameNewGameRecommendAdapter.ViewHolder holder;
    final BeanGame game;

    GameNewGameRecommendItemClickListener(GameNewGameRecommendAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // If the adapter reports this click as too fast, nothing is opened.
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.context, game, holder.ivGameIcon);
    }
}
