/*
 * When the GM button on a game-list row is tapped, opens the game's GM URL in GMWebViewActivity
 * and logs the into_gm_form_list event with the adapter's context.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

class GameListGmClickListener implements View.OnClickListener {
    final GameListAdapter.ViewHolder holder;
    final BeanGame game;

    GameListGmClickListener(GameListAdapter.ViewHolder viewHolder, BeanGame game)
    {this.holder = viewHolder; this.game = game;}
    @Override
    public void onClick(View v) {
        // A tap the adapter judges too fast is dropped, so neither the page nor the event fires
        // for it.
        if(holder.adapter.isClickTooFast()) {
            return;
        }
        GMWebViewActivity.start3733(holder.adapter.context, game.getGmUrl());
        StatisticsManager.getInstance().onEvent(holder.adapter.context, "into_gm_form_list");
    }
}
