/*
 * Opens the game detail screen from a banner, passing the icon and thumbnail views, the discount
 * label only while it is shown, and the game's title image.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameSjwCrackBannerClickListener implements View.OnClickListener {
    final GameSjwCrackAdapter.BannerViewHolder holder;
    final BeanGame game;

    GameSjwCrackBannerClickListener(GameSjwCrackAdapter.BannerViewHolder viewHolder, BeanGame game1) {
        this.holder = viewHolder; this.game = game1;
    }

    @Override
    public void onClick(View view) {
        // A tap the adapter judges too fast returns without opening anything.
        if(holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.context, game, holder.ivIcon, holder.ivThumb,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, game.getTitleimg());
    }
}
