/*
 * Opens the detail page of a plain quick-search suggestion's game. It is debounced by
 * isClickTooFast and passes no icon view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game a plain quick-search suggestion names.
 */
class QuickSearchItemClickListener implements View.OnClickListener {
    final QuickSearchAdapter$SimpleViewHolder holder;
    final BeanGame game;

    QuickSearchItemClickListener(QuickSearchAdapter$SimpleViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game);
    }
}
