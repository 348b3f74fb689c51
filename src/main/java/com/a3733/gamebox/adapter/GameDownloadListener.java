/*
 * Download callback of one game row. Only a finished task in an adapter of GM type matters. The GM
 * button then replaces the download button if the row still shows this same game and that game has
 * a GM URL.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * In the GM game list, swaps a row's download button for the GM button once its download finishes.
 */
class GameDownloadListener implements DownloadListener {
    final GameAdapter$ViewHolder holder;
    final BeanGame game;

    GameDownloadListener(GameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onUpdate(DownloadTask task) {
        if (DownloadTask.FINISH == task.getState() && holder.adapter.type == GameAdapter.TYPE_GM_GAME) {
            // The row may have been recycled for another game meanwhile.
            int position = holder.getAdapterPosition();
            // The comparison is by identity, so only the very bean this listener was made with
            // counts. An empty GM URL keeps the download button.
            if (holder.adapter.getItem(position) == game && !holder.adapter.isEmpty(game.getGmUrl())) {
                holder.showGmButton(game);
            }
        }
    }
}
