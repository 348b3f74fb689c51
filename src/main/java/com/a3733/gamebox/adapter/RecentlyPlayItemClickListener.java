/*
 * Opens the detail page of a recently played game. It passes the holder's icon view and is
 * debounced by isClickTooFast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens a recently played game from the strip, animating from its icon.
 */
class RecentlyPlayItemClickListener implements View.OnClickListener {
    final RecentlyPlayAdapter$ViewHolder holder;
    final BeanGame game;

    RecentlyPlayItemClickListener(RecentlyPlayAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivIcon);
    }
}
