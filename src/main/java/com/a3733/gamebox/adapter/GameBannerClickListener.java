/*
 * On click, opens the detail screen for a banner game, passing the icon and thumbnail views and
 * the thumbnail URL, then records an ad click event; rapid repeat clicks are dropped.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameBannerClickListener implements View.OnClickListener {
    final IndexSjwAdapter.GameBannerHolder holder;
    final BeanGame game;

    GameBannerClickListener(IndexSjwAdapter.GameBannerHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    public void onClick(View v) {
        // The throttle check runs first, so a dropped click neither opens a screen nor logs the
        // event.
        if (this.holder.adapter.isClickTooFast()) {
            return;
        }
        GameDetailActivity.start(this.holder.adapter.activity, this.game, this.holder.ivIcon,
                this.holder.ivThumb, this.game.getThumb());
        StatisticsManager.getInstance().onEvent(this.holder.adapter.activity, "ad_click_list_banner");
    }
}
