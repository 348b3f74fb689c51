/*
 * Opens the detail page of the first quick-search row's game. It passes the holder's icon view and
 * is debounced by isClickTooFast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game of the full first quick-search row, animating from its icon.
 */
class QuickSearchViewHolderClickListener implements View.OnClickListener {
    final QuickSearchAdapter$ViewHolder holder;
    final BeanGame game;

    QuickSearchViewHolderClickListener(QuickSearchAdapter$ViewHolder holder, BeanGame game) {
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
