/*
 * Opens the game detail screen from a game banner on the index list and then records an ad-click
 * event. The banner's icon, thumbnail view, visible discount label and thumbnail value are all
 * handed to the screen.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class IndexBannerGameClickListener implements View.OnClickListener {
    final IndexAdapter.GameBannerHolder holder;
    final BeanGame game;

    IndexBannerGameClickListener(IndexAdapter.GameBannerHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // A click the adapter rejects as too fast starts no screen and records no event.
        if (holder.adapter.isClickTooFast())
            return;

        GameDetailActivity.start(holder.adapter.activity, game, holder.ivIcon, holder.ivThumb,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, game.getThumb());
        // The statistics event is recorded only after the detail screen has been started, under
        // the fixed key used for list-banner ad clicks.
        StatisticsManager.getInstance().onEvent(holder.adapter.activity, "ad_click_list_banner");
    }
}
