/*
 * Shows the GM button on a game-list row when one of its download tasks reports state 5.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class GameListDownloadListener implements DownloadListener {
    final GameListAdapter.ViewHolder holder;
    final BeanGame game;

    GameListDownloadListener(GameListAdapter.ViewHolder viewHolder, BeanGame game) {
        this.holder = viewHolder; this.game = game;
    }

    @Override
    public void onUpdate(DownloadTask task) {
        if (5 == task.getState()) {
            // The holder can be rebound to another game before the update arrives, so the button
            // is shown only if the row still holds this game and the adapter finds its GM URL
            // non-empty.
            if (holder.isBindThisGame(game) && !holder.adapter.isEmpty(game.getGmUrl())) {
                holder.showGmButton(game);
            }
        }
    }

}
