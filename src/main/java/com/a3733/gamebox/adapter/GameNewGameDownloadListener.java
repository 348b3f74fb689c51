/*
 * Shows the GM button on a new-game row once a download task for it reports state 5.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class GameNewGameDownloadListener implements DownloadListener {
    final GameNewGameAdapter.ViewHolder holder;
    final BeanGame game;

    GameNewGameDownloadListener(GameNewGameAdapter.ViewHolder viewHolder, BeanGame game) {
        this.holder = viewHolder; this.game = game;
    }

    @Override
    public void onUpdate(DownloadTask task) {
        if (5 == task.getState()) {
            // A recycled holder may now show a different game, so the button appears only if the
            // row is still bound to this game and the adapter finds its GM URL non-empty.
            if (holder.isBindThisGame(game) && !holder.adapter.isEmpty(game.getGmUrl())) {
                holder.showGmButton(game);
            }
        }
    }

}
