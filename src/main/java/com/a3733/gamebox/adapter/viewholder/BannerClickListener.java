/*
 * Opens the game detail screen when a banner row is tapped, passing GameDetailActivity the
 * holder's icon and thumbnail views, the discount view while it is shown, and the game's thumbnail
 * URL, then logs an ad click event.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class BannerClickListener implements View.OnClickListener {

    final GameBannerHolder holder;
    final BeanGame game;

    BannerClickListener(GameBannerHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // When the adapter's isClickTooFast() returns true, the tap is dropped here, so neither
        // the screen opens nor the event is logged.
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(holder.activity, game, holder.ivIcon, holder.ivThumb,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, game.getThumb());

        StatisticsManager.getInstance().onEvent(holder.activity, "ad_click_list_banner");
    }
}
