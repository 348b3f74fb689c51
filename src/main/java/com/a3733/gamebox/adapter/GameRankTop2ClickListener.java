/*
 * Opens the detail screen for the second header game of the ranking list, handing over the second
 * top image view; it runs on every tap.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameRankTop2ClickListener implements View.OnClickListener {
    final GameRankAdapter$HeaderHolder holder;
    final BeanGame game;

    GameRankTop2ClickListener(GameRankAdapter$HeaderHolder viewHolder, BeanGame game) {
        holder = viewHolder; this.game = game;
    }

    @Override
    public void onClick(View view) {
        GameDetailActivity.start(holder.adapter.context, game, holder.ivTop2);
    }
}
