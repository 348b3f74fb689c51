/*
 * Opens the detail screen for the second top game in the new-game list header, passing the second
 * top image view; it opens on every tap, without consulting isClickTooFast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameNewGameSjwTop2ClickListener implements View.OnClickListener {
    final GameNewGameSjwAdapter.HeaderHolder holder;
    final BeanGame game;

    GameNewGameSjwTop2ClickListener(GameNewGameSjwAdapter.HeaderHolder viewHolder, BeanGame game) {
        holder = viewHolder; this.game = game;
    }

    @Override
    public void onClick(View view) {
        GameDetailActivity.start(holder.adapter.context, game, holder.ivTop2);
    }
}
