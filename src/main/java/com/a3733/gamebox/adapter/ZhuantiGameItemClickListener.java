/*
 * Keeps the row's game; a tap that passes the adapter's too-fast check starts GameDetailActivity
 * with the holder's ivGameIcon as the view it animates from.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens game detail from a topic's game row, animating from its icon.
 */
class ZhuantiGameItemClickListener implements View.OnClickListener {
    final ZhuantiGameAdapter$ViewHolder holder;
    final BeanGame game;

    ZhuantiGameItemClickListener(ZhuantiGameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        // ivGameIcon is read from the holder at click time, so it is the icon the row shows at
        // that moment.
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
