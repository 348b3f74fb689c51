/*
 * Opens the game detail screen for a tapped row in the new-game list, passing the icon view to the
 * detail screen.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameNewGameSjwItemClickListener implements View.OnClickListener {
    final GameNewGameSjwAdapter.ViewHolder holder;
    final BeanGame game;

    GameNewGameSjwItemClickListener(GameNewGameSjwAdapter.ViewHolder viewHolder, BeanGame game) {
        this.holder = viewHolder; this.game = game;
    }

    @Override
    public void onClick(View view) {
        // A click the adapter reports as too fast returns without opening anything.
        if(holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.context, game, holder.ivGameIcon);
    }
}
