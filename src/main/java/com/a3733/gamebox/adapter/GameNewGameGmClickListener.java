/*
 * When the GM button on a new-game row is tapped, opens the game's GM URL in GMWebViewActivity and
 * records the into_gm_form_list event against the adapter's context.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

class GameNewGameGmClickListener implements View.OnClickListener {
    final GameNewGameAdapter.ViewHolder holder;
    final BeanGame game;

    GameNewGameGmClickListener(GameNewGameAdapter.ViewHolder viewHolder, BeanGame game) {
        this.holder = viewHolder; this.game = game;
    }

    @Override
    public void onClick(View v) {
        // A tap the adapter reports as too fast returns here, so no page is opened and no event is
        // logged.
        if(holder.adapter.isClickTooFast()) {
            return;
        }
        GMWebViewActivity.start3733(holder.adapter.context, game.getGmUrl());
        StatisticsManager.getInstance().onEvent(holder.adapter.context, "into_gm_form_list");
    }
}
