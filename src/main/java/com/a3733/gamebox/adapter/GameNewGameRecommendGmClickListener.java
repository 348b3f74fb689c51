/*
 * When the GM button on a recommended new-game row is tapped, opens the game's GM URL in
 * GMWebViewActivity and logs the into_gm_form_list event using the adapter's context.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

class GameNewGameRecommendGmClickListener implements View.OnClickListener {
    final GameNewGameRecommendAdapter.ViewHolder holder;
    final BeanGame game;

    GameNewGameRecommendGmClickListener(GameNewGameRecommendAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // A tap the adapter judges too fast stops here, so the page and the event are both skipped
        // for it.
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        GMWebViewActivity.start3733(holder.adapter.context, game.getGmUrl());
        StatisticsManager.getInstance().onEvent(holder.adapter.context, "into_gm_form_list");
    }
}
