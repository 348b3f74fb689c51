/*
 * Opens the game detail screen for a tapped recommended game, passing only the icon view along
 * with the activity and game.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class RecommendGameClickListener implements View.OnClickListener {
    final IndexAdapter.RecommendGameHolder holder;
    final BeanGame game;

    RecommendGameClickListener(IndexAdapter.RecommendGameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Returns early when the adapter's isClickTooFast check returns true.
        if (holder.adapter.isClickTooFast())
            return;

        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
