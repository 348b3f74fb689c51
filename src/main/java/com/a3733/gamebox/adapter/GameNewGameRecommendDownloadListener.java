/*
 * Shows the GM button on a recommended new-game row when one of its download tasks reports state
 * 5.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class GameNewGameRecommendDownloadListener implements DownloadListener {
    final GameNewGameRecommendAdapter.ViewHolder holder;
    final BeanGame game;

    GameNewGameRecommendDownloadListener(GameNewGameRecommendAdapter.ViewHolder viewHolder, BeanGame game) {
        this.holder = viewHolder; this.game = game;
    }

    @Override
    public void onUpdate(DownloadTask task) {
        if (5 == task.getState()) {
            // The holder may be rebound to another game by the time the download updates, so the
            // check keeps the button to rows still holding this game whose GM URL the adapter
            // finds non-empty.
            if (holder.isBindThisGame(game) && !holder.adapter.isEmpty(game.getGmUrl())) {
                holder.showGmButton(game);
            }
        }
    }

}
