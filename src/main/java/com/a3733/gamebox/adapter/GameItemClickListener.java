/*
 * Game-row tap. The adapter throttles repeated taps, then the game's detail opens with the row's
 * icon as a shared element.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens game detail from a game row; the discount label joins the transition only while shown.
 */
class GameItemClickListener implements View.OnClickListener {
    final GameAdapter$ViewHolder holder;
    final BeanGame game;

    GameItemClickListener(GameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        // isShown is true only when the label and all its ancestors are visible, so a hidden label
        // is passed as null.
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon, null,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
