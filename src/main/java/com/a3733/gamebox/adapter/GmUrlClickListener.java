/*
 * Handles a tap on a game row's GM button by opening GMWebViewActivity with the game's GM URL and
 * then logging the into_gm_form_list event.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

/**
 * GM button of a game row: opens the game's GM page and logs the entry.
 */
class GmUrlClickListener implements View.OnClickListener {
    final GameAdapter$ViewHolder holder;
    final BeanGame game;

    GmUrlClickListener(GameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Taps within the adapter's fast-click window neither open the page nor count in the
        // statistics.
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GMWebViewActivity.start3733(holder.adapter.activity, game.getGmUrl());
        StatisticsManager.getInstance().onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
